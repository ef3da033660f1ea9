// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.crud;

import ci.gouv.dgbf.extension.primefaces.component.Button;
import ci.gouv.dgbf.extension.server.service.api.IdentifiableClient;
import ci.gouv.dgbf.extension.server.service.api.IdentifiableDto;

import jakarta.enterprise.context.Dependent;

import java.io.Serializable;
import java.util.function.Function;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/** A row action: its dialog reads the row through its client, its inputs fill it, and its submit runs the function. */
@Dependent @Getter
public class IdentifiableProcessingController implements Serializable {

	@Setter ListController listController;
	ProcessingController controller = new ProcessingController();
	String title;
	String icon;
	String formIdentifier;
	@Getter(AccessLevel.NONE) IdentifiableClient<?> client;
	@Getter(AccessLevel.NONE) Button submitButton = new Button();

	public void prepareDialog(Class<?> entityClass,String title,String icon,Function<Object,Object> function,String formIdentifier,IdentifiableClient<?> client) {
		this.title = title;
		this.icon = icon;
		this.formIdentifier = formIdentifier;
		this.client = client;
		controller.setFunction(function);
	}

	public Button submitButton() {
		return submitButton;
	}

	public void initialize() {
		controller.setListController(listController);
	}

	public void open(IdentifiableDto row) {
		controller.open(client.getOne(row.getIdentifier(), null));
	}
}
