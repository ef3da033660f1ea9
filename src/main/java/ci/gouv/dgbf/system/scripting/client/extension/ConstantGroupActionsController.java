/*
 * Sets up a dialog action that asks the server to evaluate contextual constants for a constant
 * group, restricted to a group name and a date range. `initialize` hands the caller's list
 * controller to the processing controller and registers a function that builds the request. It
 * also sets up a submit button that runs the processing controller's inner controller and
 * refreshes observers of `evaluatedEvent`. The text and date inputs write each entered value
 * straight into the entity held by that inner controller, and the evaluation function reads the
 * same entity back to build its request.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractController;
import ci.gouv.dgbf.extension.primefaces.component.CommandUpdatePropertyValueBuilder;
import ci.gouv.dgbf.extension.primefaces.component.input.InputDateController;
import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.extension.primefaces.crud.IdentifiableProcessingController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.system.scripting.server.api.ConstantGroupClient;
import ci.gouv.dgbf.system.scripting.server.api.ConstantGroupDto;
import ci.gouv.dgbf.system.scripting.server.api.ConstantGroupService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import java.time.LocalDateTime;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Dependent @Getter
public class ConstantGroupActionsController extends AbstractController {

	@Inject @Getter(AccessLevel.NONE) ConstantGroupClient client;
	ConstantGroupDto constantGroup;
	@Inject IdentifiableProcessingController evaluateContextualConstantsProcessingController;
	@Inject InputTextController groupNameInputTextController;
	@Inject InputDateController fromDateInputDateController,toDateInputDateController;
	/**
	 * Observer name passed to `CommandUpdatePropertyValueBuilder.formatObserver`, so the submit
	 * button's updates target whatever observes this name. It is only read during `initialize`, so
	 * any change must come before that call.
	 */
	@Getter @Setter String evaluatedEvent = "evaluatedEvent";
	
	/**
	 * Supplied by the caller, not injected. It must be set before `initialize`, which passes it to
	 * the processing controller on its first step.
	 */
	@Getter @Setter ListController listController;
		
	public void initialize() {
		var actionName = "Évaluer %s".formatted("constantes contextuelles");
		evaluateContextualConstantsProcessingController.setListController(listController);
		
		evaluateContextualConstantsProcessingController.prepareDialog(ConstantGroupDto.class,
				actionName, "pi pi-calculator", evaluateContextualConstantsFunction(),"evaluateContextualConstantsForm", client);
		evaluateContextualConstantsProcessingController.submitButton().setValue(actionName);
		// The button index is ignored; every click runs `execute` on the processing controller's
		// inner controller.
		evaluateContextualConstantsProcessingController.submitButton().setActionFunction(index -> evaluateContextualConstantsProcessingController.getController().execute());
		evaluateContextualConstantsProcessingController.submitButton().addUpdates(CommandUpdatePropertyValueBuilder.formatObserver(evaluatedEvent));
		
		groupNameInputTextController.initializeName(groupNameConsumer());
		
		fromDateInputDateController.setOutputLableValue("Date de début");
		fromDateInputDateController.getInputLocalDateTime().addValueConsumer(fromDateConsumer());
		
		toDateInputDateController.setOutputLableValue("Date de fin");
		toDateInputDateController.getInputLocalDateTime().addValueConsumer(toDateConsumer());
		
		// Runs last, after the dialog, the button and the input consumers are configured.
		evaluateContextualConstantsProcessingController.initialize();
	}
	
	/**
	 * Each consumer casts the current entity to `ConstantGroupDto`, which relies on
	 * `prepareDialog` having been given `ConstantGroupDto.class`.
	 */
	Consumer<String> groupNameConsumer(){
		return name -> ((ConstantGroupDto)evaluateContextualConstantsProcessingController.getController().getEntity()).setGroupName(name);
	}
	
	Consumer<LocalDateTime> fromDateConsumer(){
		return date -> ((ConstantGroupDto)evaluateContextualConstantsProcessingController.getController().getEntity()).setFromDate(date);
	}
	
	Consumer<LocalDateTime> toDateConsumer(){
		return date -> ((ConstantGroupDto)evaluateContextualConstantsProcessingController.getController().getEntity()).setToDate(date);
	}
	
	/**
	 * Copies the identifier, group name and both dates from the edited entity into a fresh
	 * request. It stamps the inherited `userIdentifier` as the audit author and returns whatever
	 * the client's evaluation call returns.
	 */
	UnaryOperator<Object> evaluateContextualConstantsFunction() {
		return entity -> {
			var request = new ConstantGroupService.ConstantGroupEvaluateContextualConstantsRequestDto();
			request.setIdentifier(((ConstantGroupDto)entity).getIdentifier());
			request.setGroupName(((ConstantGroupDto)entity).getGroupName());
			request.setFromDate(((ConstantGroupDto)entity).getFromDate());
			request.setToDate(((ConstantGroupDto)entity).getToDate());
			request.setAuditWho(userIdentifier);
			return client.evaluateContextualConstants(request);
		};
	}
}
