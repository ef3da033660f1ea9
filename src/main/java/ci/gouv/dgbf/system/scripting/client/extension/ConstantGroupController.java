/*
 * Sets up constant-group listing when the bean is created. The list controller gets the entity
 * class, injected client, notification channel and read projection, and is initialized. Only then
 * is it handed to the actions controller, which is initialized last.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.system.scripting.server.api.ConstantGroupClient;
import ci.gouv.dgbf.system.scripting.server.api.ConstantGroupDto;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent
public class ConstantGroupController extends AbstractController {
	
	@Inject ConstantGroupClient client;
	@Inject @Getter ListController listController;
	@Inject @Getter ConstantGroupActionsController actionsController;
	
	@Override
	protected void postConstruct() {
		super.postConstruct();
		name = "groupe de constantes";
		
		listController.setEntityClass(ConstantGroupDto.class);
		listController.setClient(client);
		listController.setNotificationChannel("groupes-constantes");
		// The read controller requests only the identifiant and libelle names, so listed rows
		// carry just those two fields.
		listController.getReadController().setProjection(new ProjectionDto().addNames("identifiant","libelle"));
		listController.initialize();
		
		// The list controller is already initialized here, so the actions controller is wired to a
		// configured list.
		actionsController.setListController(listController);
		actionsController.initialize();
	}
}
