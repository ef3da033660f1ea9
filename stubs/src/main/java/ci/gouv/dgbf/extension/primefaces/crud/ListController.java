// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.crud;

import ci.gouv.dgbf.extension.primefaces.AbstractFilterController;
import ci.gouv.dgbf.extension.primefaces.component.DataTable;
import ci.gouv.dgbf.extension.server.service.api.IdentifiableClient;
import ci.gouv.dgbf.extension.server.service.api.IdentifiableDto;

import jakarta.enterprise.context.Dependent;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/** A data table read from its client, with a create dialog and an update dialog. */
@Dependent @Getter @Setter
public class ListController implements Serializable {

	Class<?> entityClass;
	IdentifiableClient<?> client;
	String notificationChannel;
	AbstractFilterController<?> filterController;
	@Setter(AccessLevel.NONE) ProcessingController readController = new ProcessingController();
	@Setter(AccessLevel.NONE) ProcessingController createController = new ProcessingController();
	@Setter(AccessLevel.NONE) ProcessingController updateController = new ProcessingController();
	@Setter(AccessLevel.NONE) DataTable dataTable = new DataTable();
	@Setter(AccessLevel.NONE) List<?> rows;
	@Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE) ProcessingController openedController;

	public void initialize() {
		createController.setListController(this);
		updateController.setListController(this);
		load();
	}

	public void load() {
		rows = client.getMany(readController.getProjection(), filterController == null ? null : filterController.getFilter());
	}

	public void openCreate() throws ReflectiveOperationException {
		openedController = createController;
		createController.open(entityClass.getDeclaredConstructor().newInstance());
	}

	public void openUpdate(IdentifiableDto row) {
		openedController = updateController;
		updateController.open(client.getOne(row.getIdentifier(), updateController.getProjection()));
	}

	public <T> T getCreateControllerOrUpdateControllerEntityAs(Class<T> entityClass) {
		return entityClass.cast(openedController.getEntity());
	}

	public Object execute() {
		return openedController.execute();
	}
}
