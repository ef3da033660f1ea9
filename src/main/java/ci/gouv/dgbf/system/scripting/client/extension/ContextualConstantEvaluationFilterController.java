/*
 * Holds the filter for contextual constant evaluations. Its group identifier starts from the
 * `idGroupe` request parameter and is then replaced by each choice made in the group menu.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractFilterController;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantEvaluationFilter;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent @Getter
public class ContextualConstantEvaluationFilterController extends AbstractFilterController<ContextualConstantEvaluationFilter> {
	
	@Inject ContextualConstantEvaluationGroupSelectOneController groupSelectOneController;
	
	public ContextualConstantEvaluationFilterController() {
		super(ContextualConstantEvaluationFilter.class);
	}
	
	@Override
	protected void postConstruct() {
		super.postConstruct();
		// Seeds the group from the request parameter, so the value is in place before the
		// evaluation controller reads it during `initialize`.
		filter.setGroupIdentifier(getRequestParameter("idGroupe"));
		// Each later menu selection overwrites the seeded group identifier.
		groupSelectOneController.getSelectOneMenu().addValueConsumer(identifier -> filter.setGroupIdentifier(identifier));
	}
}
