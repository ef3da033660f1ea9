/*
 * Builds a ContextualConstantFilter from a page's inputs. After the base setup, it seeds the group
 * and category identifiers from the idGroupe and idCategorie request parameters. It then registers
 * consumers so that later choices in the group and category autocompletes and in both date inputs
 * write straight into the same filter. The request values therefore hold only until the user picks
 * something else.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractFilterController;
import ci.gouv.dgbf.extension.primefaces.component.input.InputDateController;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantFilter;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent @Getter
public class ContextualConstantFilterController extends AbstractFilterController<ContextualConstantFilter> {
	
	@Inject ConstantGroupSelectOneController groupSelectOneController;
	@Inject ConstantCategorySelectOneController categorySelectOneController;

	/**
	 * Two separate date controllers hold the lower and upper bounds, each one feeding its own
	 * filter property.
	 */
	@Inject InputDateController fromDateInputDateController;
	@Inject InputDateController toDateInputDateController;

	public ContextualConstantFilterController() {
		super(ContextualConstantFilter.class);
	}
	
	@Override
	protected void postConstruct() {
		// The base setup runs before the filter is touched below.
		super.postConstruct();

		// For example, a request with idGroupe=G1 yields groupIdentifier G1 until the group
		// autocomplete emits a value, whose consumer then overwrites it.
		filter.setGroupIdentifier(getRequestParameter("idGroupe"));
		filter.setCategoryIdentifier(getRequestParameter("idCategorie"));

		groupSelectOneController.getAutoComplete().addValueConsumer(identifier -> filter.setGroupIdentifier(identifier));
		categorySelectOneController.getAutoComplete().addValueConsumer(identifier -> filter.setCategoryIdentifier(identifier));
		
		fromDateInputDateController.getInputLocalDateTime().addValueConsumer(date -> filter.setFromDate(date));
		toDateInputDateController.getInputLocalDateTime().addValueConsumer(date -> filter.setToDate(date));
	}

}
