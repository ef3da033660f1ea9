/*
 * Holds the constant category filter. Its domain identifier starts from the idDomaine request
 * parameter and is then replaced by each choice made in the domain menu.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractFilterController;
import ci.gouv.dgbf.system.scripting.server.api.ConstantCategoryFilter;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent
public class ConstantCategoryFilterController extends AbstractFilterController<ConstantCategoryFilter> {

	@Inject @Getter DomainSelectOneController domainSelectOneController;
	
	public ConstantCategoryFilterController() {
		super(ConstantCategoryFilter.class);
	}
	
	@Override
	protected void postConstruct() {
		super.postConstruct();		
		// A page opened with an idDomaine parameter therefore starts with that domain already in
		// the filter.
		filter.setDomainIdentifier(getRequestParameter("idDomaine"));
		domainSelectOneController.getSelectOneMenu().addValueConsumer(identifier -> filter.setDomainIdentifier(identifier));
	}

}
