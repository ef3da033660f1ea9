/*
 * Backs the contextual constant evaluation list view. When constructed, it runs the base page
 * setup, sets the French content title and initializes the injected controller, and it lives as
 * long as the view.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractPage;

import jakarta.faces.view.ViewScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import lombok.Getter;

@Named @ViewScoped @Getter
public class ContextualConstantEvaluationListPage extends AbstractPage {

	@Inject ContextualConstantEvaluationController controller;

	public static final String OUTCOME = "contextualConstantEvaluationListPage";
	
	@Override
	protected void postConstruct() {
		super.postConstruct();
		contentTitle = "Liste évaluation de constante contextuelle";
		// The controller is initialized last, after the base setup and the title are in place.
		controller.initialize();
	}
}
