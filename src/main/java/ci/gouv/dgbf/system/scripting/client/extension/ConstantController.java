/*
 * Drives the constant list page the same way the category controller does, but without a filter or
 * an actions controller. postConstruct configures and initialises the list controller, then
 * installs create and update functions stamped with the current user. Five inputs (domain, code,
 * name, value and value type) write through consumers into the active create or update entity, and
 * the update entity consumer copies a loaded constant back into them. The value type passes
 * between the menu and the entity as an enum name.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.core.enumeration.ValueType;
import ci.gouv.dgbf.extension.primefaces.AbstractController;
import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.extension.primefaces.component.input.ValueTypeSelectOneController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.system.scripting.server.api.ConstantClient;
import ci.gouv.dgbf.system.scripting.server.api.ConstantDto;
import ci.gouv.dgbf.system.scripting.server.api.ConstantRequestMapper;
import ci.gouv.dgbf.system.scripting.server.api.ConstantService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Getter;

@Dependent
public class ConstantController extends AbstractController {
	
	@Inject ConstantClient client;
	@Inject @Getter ListController listController;
	@Inject ConstantRequestMapper requestMapper;
	@Inject @Getter DomainSelectOneController domainSelectOneController;
	@Inject @Getter InputTextController codeInputTextController;
	@Inject @Getter InputTextController nameInputTextController;
	@Inject @Getter InputTextController valueInputTextController;
	@Inject @Getter ValueTypeSelectOneController valueTypeSelectOneController;
	
	@Override
	protected void postConstruct() {
		super.postConstruct();
		name = "constante";
		
		listController.setEntityClass(ConstantDto.class);
		listController.setClient(client);
		listController.setNotificationChannel("constantes");
		// The read projection asks for display strings such as typeValeurChaine and domaineChaine,
		// while the update projection below fetches the raw typeValeur and idDomaine for the
		// inputs.
		listController.getReadController().setProjection(new ProjectionDto().addNames("identifiant","code","libelle","valeur","typeValeurChaine","domaineChaine"));
	    
		// Initialised after the entity class, client and read projection are set, and before the
		// create and update controllers are configured.
		listController.initialize();
		
		listController.getCreateController().setFunction(entity -> {
			ConstantService.ConstantCreateRequestDto request = requestMapper.mapCreate((ConstantDto)entity);
			request.setAuditWho(userIdentifier);
			return client.create(request);
		});
		
		listController.getUpdateController().setProjection(new ProjectionDto().addNames("identifiant","code","libelle","valeur","typeValeur","idDomaine"));
		listController.getUpdateController().addEntityConsumer(updateControllerEntityConsumer());
		listController.getUpdateController().setFunction(updateControllerFunction());
		
		domainSelectOneController.getSelectOneMenu().addValueConsumer(domainConsumer());
		
		codeInputTextController.initializeCode(codeConsumer());
	
		nameInputTextController.initializeName(nameConsumer());
		
		// Code and name use initializeCode and initializeName, but the value field gets its label
		// and consumer set by hand.
		valueInputTextController.setOutputLableValue("Valeur");
		valueInputTextController.getInputText().addValueConsumer(valueConsumer());
		
		valueTypeSelectOneController.getSelectOneMenu().addValueConsumer(valueTypeConsumer());
	}
	
	/**
	 * Consumers look up the active create or update entity on every call, so each input serves
	 * both forms.
	 */
	Consumer<String> domainConsumer() {
    	return identifier -> listController.getCreateControllerOrUpdateControllerEntityAs(ConstantDto.class).setDomainIdentifier(identifier);
    }
	
	Consumer<String> codeConsumer() {
    	return code -> listController.getCreateControllerOrUpdateControllerEntityAs(ConstantDto.class).setCode(code);
    }
	
	Consumer<String> nameConsumer() {
    	return name -> listController.getCreateControllerOrUpdateControllerEntityAs(ConstantDto.class).setName(name);
    }
	
	Consumer<String> valueConsumer() {
    	return value -> listController.getCreateControllerOrUpdateControllerEntityAs(ConstantDto.class).setValue(value);
    }
	
	/**
	 * Converts the menu's string value to a ValueType by enum name, the same form that writeValue
	 * receives in the entity consumer.
	 */
	Consumer<String> valueTypeConsumer() {
    	return name -> listController.getCreateControllerOrUpdateControllerEntityAs(ConstantDto.class).setValueType(Core.getEnumerationValueByName(ValueType.class, name));
    }

    /**
     * Copies a loaded constant into all five inputs. The value type is written as its enum name,
     * so the loaded constant needs a non-null value type.
     */
    Consumer<Object> updateControllerEntityConsumer() {
    	return entity -> {
    		ConstantDto constant = (ConstantDto) entity;
    		domainSelectOneController.getSelectOneMenu().writeValue(constant.getDomainIdentifier());
    		codeInputTextController.getInputText().writeValue(constant.getCode());
    		nameInputTextController.getInputText().writeValue(constant.getName());
    		valueInputTextController.getInputText().writeValue(constant.getValue());
    		valueTypeSelectOneController.getSelectOneMenu().writeValue(constant.getValueType().name());
    	};
    }
    
    /**
     * Same mapping as create but through mapUpdate; auditWho comes from the inherited
     * userIdentifier and the client's result is returned as is.
     */
    Function<Object, Object> updateControllerFunction() {
    	return entity -> {
    		ConstantService.ConstantUpdateRequestDto request = requestMapper.mapUpdate((ConstantDto)entity);
    		request.setAuditWho(userIdentifier);
			return client.update(request);
		};
    }
    
    /**
     * Comma-joins the message identifiers of the five inputs in this order: domain, code, name,
     * value and value type.
     */
    public String getComaSeparatedMessagesIdentifiers() {
    	return List.of(domainSelectOneController.getSelectOneMenu(),codeInputTextController.getInputText(),nameInputTextController.getInputText(),valueInputTextController.getInputText(),
    			valueTypeSelectOneController.getSelectOneMenu()).stream().map(i -> i.getMessage().getIdentifier()).collect(Collectors.joining(","));
    }
}
