/*
 * View-scoped named page bean that exposes the injected constant controller through Lombok getters
 * and sets its content title once construction finishes.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractPage;

import jakarta.faces.view.ViewScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import lombok.Getter;

@Named @ViewScoped @Getter
public class ConstantListPage extends AbstractPage {

	@Inject ConstantController controller;

	public static final String OUTCOME = "constantListPage";
	
	@Override
	protected void postConstruct() {
		super.postConstruct();
		contentTitle = "Liste constante";
	}
}
