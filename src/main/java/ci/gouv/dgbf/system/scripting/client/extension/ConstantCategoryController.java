/*
 * Drives the constant category list page. postConstruct wires the list controller to the client,
 * the notification channel and the filter, sets the read projection and initialises the list
 * controller. It then plugs in create and update functions that map entities to requests stamped
 * with the current user. Each form input feeds a consumer that writes into whichever entity,
 * create or update, is active, while the update entity consumer copies a loaded record back into
 * those inputs. The actions controller receives the same list controller before its own
 * initialize.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractController;
import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.system.scripting.server.api.ConstantCategoryClient;
import ci.gouv.dgbf.system.scripting.server.api.ConstantCategoryDto;
import ci.gouv.dgbf.system.scripting.server.api.ConstantCategoryRequestMapper;
import ci.gouv.dgbf.system.scripting.server.api.ConstantCategoryService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Getter;

@Dependent
public class ConstantCategoryController extends AbstractController {
	
	@Inject ConstantCategoryClient client;
	@Inject @Getter ListController listController;
	@Inject ConstantCategoryRequestMapper requestMapper;
	@Inject @Getter DomainSelectOneController domainSelectOneController;
	@Inject @Getter InputTextController codeInputTextController;
	@Inject @Getter InputTextController nameInputTextController;
	@Inject @Getter ConstantSelectOneController defaultConstantSelectOneController;
	@Inject @Getter ConstantCategoryActionsController actionsController;
	@Inject @Getter ConstantCategoryFilterController filterController;
	
	@Override
	protected void postConstruct() {
		super.postConstruct();
		name = "catégorie de constante";
		
		listController.setEntityClass(ConstantCategoryDto.class);
		listController.setClient(client);
		listController.setNotificationChannel("categories-constantes");
		listController.setFilterController(filterController);
		
		// The projection is built once, so it reflects the domain filter as it stands here;
		// changing the domain later does not add or remove the column.
		ProjectionDto projection = new ProjectionDto();
		// the domain column is only shown when no domain is filtered
	    projection.addNamesIfStringBlank(filterController.getFilter().getDomainIdentifier(),"domaineChaine");
	    projection.addNames("identifiant","code","libelle","constanteParDefautChaine");
	    listController.getReadController().setProjection(projection);
	    
	    listController.getDataTable().getFilterButton().setRendered(Boolean.TRUE);
	    
		// Runs after the entity class, client, filter and read projection are set, and before the
		// action column and the create and update controllers are touched below.
		listController.initialize();
		// Sizes the action column for three icon-only buttons.
		listController.getDataTable().getActionColumn().computeWithForButtonsWithIconOnly(3);
		
		listController.getCreateController().setFunction(entity -> {
			ConstantCategoryService.ConstantCategoryCreateRequestDto request = requestMapper.mapCreate((ConstantCategoryDto)entity);
			request.setAuditWho(userIdentifier);
			return client.create(request);
		});
		
		// Loads the identifiers idDomaine and idConstanteParDefaut rather than display strings,
		// because the entity consumer writes those identifiers into the select menus.
		listController.getUpdateController().setProjection(new ProjectionDto().addNames("identifiant","code","libelle","idDomaine","idConstanteParDefaut"));
		listController.getUpdateController().addEntityConsumer(updateControllerEntityConsumer());
		listController.getUpdateController().setFunction(updateControllerFunction());
		
		domainSelectOneController.getSelectOneMenu().addValueConsumer(domainConsumer());
		
		codeInputTextController.initializeCode(codeConsumer());
	
		nameInputTextController.initializeName(nameConsumer());
		
		defaultConstantSelectOneController.getSelectOneMenu().addValueConsumer(defaultConstantConsumer());
		
		// Must come before initialize, which passes this list controller on to the evaluate
		// dialog.
		actionsController.setListController(listController);
		actionsController.initialize();
		
	}
	
	/**
	 * The target entity is resolved on every call rather than captured, so one input serves both
	 * the create form and the update form.
	 */
	Consumer<String> domainConsumer() {
    	return identifier -> listController.getCreateControllerOrUpdateControllerEntityAs(ConstantCategoryDto.class).setDomainIdentifier(identifier);
    }
	
	Consumer<String> codeConsumer() {
    	return code -> listController.getCreateControllerOrUpdateControllerEntityAs(ConstantCategoryDto.class).setCode(code);
    }
	
	Consumer<String> nameConsumer() {
    	return name -> listController.getCreateControllerOrUpdateControllerEntityAs(ConstantCategoryDto.class).setName(name);
    }
	
	Consumer<String> defaultConstantConsumer() {
    	return identifier -> listController.getCreateControllerOrUpdateControllerEntityAs(ConstantCategoryDto.class).setDefaultConstantIdentifier(identifier);
    }

    /**
     * Pushes the loaded category's domain, code, name and default constant identifier into the
     * four inputs, so the update form shows the record's current values.
     */
    Consumer<Object> updateControllerEntityConsumer() {
    	return entity -> {
    		domainSelectOneController.getSelectOneMenu().writeValue(((ConstantCategoryDto)entity).getDomainIdentifier());
    		codeInputTextController.getInputText().writeValue(((ConstantCategoryDto)entity).getCode());
    		nameInputTextController.getInputText().writeValue(((ConstantCategoryDto)entity).getName());
    		defaultConstantSelectOneController.getSelectOneMenu().writeValue(((ConstantCategoryDto)entity).getDefaultConstantIdentifier());
    	};
    }
    
    /**
     * Maps the edited entity to an update request, sets auditWho from the inherited userIdentifier
     * and returns the client's response.
     */
    Function<Object, Object> updateControllerFunction() {
    	return entity -> {
    		ConstantCategoryService.ConstantCategoryUpdateRequestDto request = requestMapper.mapUpdate((ConstantCategoryDto)entity);
    		request.setAuditWho(userIdentifier);
			return client.update(request);
		};
    }
    
    /**
     * Joins the message component identifiers of the domain, code, name and default constant
     * inputs in that order; for example, identifiers a, b, c and d give "a,b,c,d".
     */
    public String getComaSeparatedMessagesIdentifiers() {
    	return List.of(domainSelectOneController.getSelectOneMenu(),codeInputTextController.getInputText(),nameInputTextController.getInputText(),defaultConstantSelectOneController.getSelectOneMenu())
    			.stream().map(i -> i.getMessage().getIdentifier()).collect(Collectors.joining(","));
    }
}
