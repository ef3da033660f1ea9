/*
 * Sets up an evaluation dialog for a constant category on an injected processing controller.
 * initialize must run after setListController, because it hands that list controller on to the
 * processing controller. It then configures the dialog and its submit button, links the two date
 * inputs and the group menu to the dialog's entity, and initialises the processing controller
 * last. On submit, evaluateFunction turns that entity into an evaluate request sent through the
 * client.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractController;
import ci.gouv.dgbf.extension.primefaces.component.CommandUpdatePropertyValueBuilder;
import ci.gouv.dgbf.extension.primefaces.component.input.InputDateController;
import ci.gouv.dgbf.extension.primefaces.crud.IdentifiableProcessingController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.system.scripting.server.api.ConstantCategoryClient;
import ci.gouv.dgbf.system.scripting.server.api.ConstantCategoryDto;
import ci.gouv.dgbf.system.scripting.server.api.ConstantCategoryService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import java.time.LocalDateTime;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import lombok.Getter;
import lombok.Setter;

@Dependent
public class ConstantCategoryActionsController extends AbstractController {

	@Inject ConstantCategoryClient client;
	@Getter ConstantCategoryDto constantCategory;
	@Inject @Getter IdentifiableProcessingController evaluateProcessingController;
	@Inject @Getter ConstantGroupSelectOneController groupSelectOneController;
	@Inject @Getter InputDateController fromDateInputDateController;
	@Inject @Getter InputDateController toDateInputDateController;
	/**
	 * The event name is read once in initialize to build the submit button's update target, so any
	 * new value must be set before that call.
	 */
	@Getter @Setter String evaluatedEvent = "evaluatedEvent";	
	@Getter @Setter ListController listController;
	
	public void initialize() {
		evaluateProcessingController.setListController(listController);
		evaluateProcessingController.prepareDialog(ConstantCategoryDto.class, "Évaluer", "pi pi-calculator",  evaluateFunction(), "evaluateForm", client);
		evaluateProcessingController.submitButton().setValue("Évaluer");
		// The action ignores its argument and runs execute on the processing controller's inner
		// controller.
		evaluateProcessingController.submitButton().setActionFunction(i -> evaluateProcessingController.getController().execute());
		evaluateProcessingController.submitButton().addUpdates(CommandUpdatePropertyValueBuilder.formatObserver(evaluatedEvent));
		
		fromDateInputDateController.setOutputLableValue("Date de début");
		fromDateInputDateController.getInputLocalDateTime().addValueConsumer(fromDateConsumer());
		
		toDateInputDateController.setOutputLableValue("Date de fin");
		toDateInputDateController.getInputLocalDateTime().addValueConsumer(toDateConsumer());
		
		groupSelectOneController.getSelectOneMenu().addValueConsumer(groupConsumer());
		
		evaluateProcessingController.initialize();
	}
	
	/**
	 * Each consumer looks up the dialog's current entity at the moment a value arrives and casts
	 * it to ConstantCategoryDto, the class given to prepareDialog.
	 */
	Consumer<LocalDateTime> fromDateConsumer() {
    	return date -> ((ConstantCategoryDto)evaluateProcessingController.getController().getEntity()).setFromDate(date);
    }
	
	Consumer<LocalDateTime> toDateConsumer() {
    	return date -> ((ConstantCategoryDto)evaluateProcessingController.getController().getEntity()).setToDate(date);
    }
	
	Consumer<String> groupConsumer() {
		return identifier -> ((ConstantCategoryDto)evaluateProcessingController.getController().getEntity()).setGroupIdentifier(identifier);
    }
	
	/**
	 * The returned function copies the identifier, group and date range from the entity into a
	 * fresh request. It stamps the inherited userIdentifier as auditWho and returns whatever
	 * client.evaluate returns.
	 */
	UnaryOperator<Object> evaluateFunction() {
    	return entity -> {
    		ConstantCategoryService.ConstantCategoryEvaluateRequestDto request = new ConstantCategoryService.ConstantCategoryEvaluateRequestDto();
    		request.setIdentifier(((ConstantCategoryDto)entity).getIdentifier());
    		request.setGroupIdentifier(((ConstantCategoryDto)entity).getGroupIdentifier());
    		request.setFromDate(((ConstantCategoryDto)entity).getFromDate());
    		request.setToDate(((ConstantCategoryDto)entity).getToDate());
    		request.setAuditWho(userIdentifier);
    		return client.evaluate(request);
    	};
    }
}
