/*
 * Runs the list, create and update screens for contextual constant evaluations, each pairing a
 * group, a contextual constant and a text value. `initialize` configures the shared list
 * controller with client, filter and read projection, then attaches create and update functions
 * that map the entity through the request mapper and send it with the user as audit author. Select
 * menus and a text input push each change into the entity being created or edited. The update
 * entity consumer writes a loaded entity back into them, and a group fixed by the filter hides the
 * group menu and is copied onto new entities.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.core.StringCore;
import ci.gouv.dgbf.extension.primefaces.AbstractController;
import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantEvaluationClient;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantEvaluationDto;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantEvaluationRequestMapper;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.Getter;

@Dependent @Getter
public class ContextualConstantEvaluationController extends AbstractController {

	@Inject @Getter(AccessLevel.NONE) ContextualConstantEvaluationClient client;
	@Inject ListController listController;
	@Inject @Getter(AccessLevel.NONE) ContextualConstantEvaluationRequestMapper requestMapper;
	@Inject ContextualConstantEvaluationGroupSelectOneController groupSelectOneController;
	@Inject ContextualConstantSelectOneController contextualConstantSelectOneController;
	@Inject InputTextController valueInputTextController;
	@Inject ContextualConstantEvaluationFilterController filterController;
	
	@Override
	protected void postConstruct() {
		super.postConstruct();
		// Display name used by the inherited controller code.
		name = "évaluation de constante contextuelle";
	}
	
	public void initialize() {
		listController.setEntityClass(ContextualConstantEvaluationDto.class);
		listController.setClient(client);
		listController.setNotificationChannel("evaluations-constantes-contextuelles");		
		
		listController.setFilterController(filterController);
		
		// The group label column is requested only when the filter leaves the group open. With a
		// fixed group the projection holds just `identifiant`, `constanteContextuelleChaine` and
		// `valeur`.
		var projection = new ProjectionDto();
		projection.addNamesIfStringBlank(filterController.getFilter().getGroupIdentifier(), "groupeChaine");
		projection.addNames("identifiant","constanteContextuelleChaine","valeur");
		listController.getReadController().setProjection(projection);
		
		listController.getDataTable().getFilterButton().setRendered(Boolean.TRUE);
		
		// Filter, client and read projection are set before this call; the create and update
		// controllers are configured only after it.
		listController.initialize();
		
		listController.getCreateController().addEntityConsumer(createControllerEntityConsumer());
		// Maps the entity to a create request, stamps the inherited `userIdentifier`, and returns
		// the client's result.
		listController.getCreateController().setFunction(entity -> {
			var request = requestMapper.mapCreate((ContextualConstantEvaluationDto) entity);
			request.setAuditWho(userIdentifier);
			return client.create(request);
		});
		
		// Only identifiers and the value are fetched for editing, since the select menus are
		// filled by identifier alone.
		listController.getUpdateController().setProjection(new ProjectionDto().addNames("identifiant","idGroupe","idConstanteContextuelle","valeur"));
		listController.getUpdateController().addEntityConsumer(updateControllerEntityConsumer());
		listController.getUpdateController().setFunction(updateControllerFunction());
		
		// The group menu is shown only when the filter does not fix a group.
		groupSelectOneController.setRenderable(StringCore.isBlank(filterController.getFilter().getGroupIdentifier()));
		groupSelectOneController.getSelectOneMenu().addValueConsumer(groupConsumer());
		
		contextualConstantSelectOneController.getSelectOneMenu().addValueConsumer(contextualConstantConsumer());
		
		valueInputTextController.setOutputLableValue("Valeur");
		valueInputTextController.getInputText().addValueConsumer(valueConsumer());
	}
	
	/**
	 * Each consumer writes into whichever create or update entity
	 * `getCreateControllerOrUpdateControllerEntityAs` returns.
	 */
	Consumer<String> groupConsumer(){
		return identifier -> listController.getCreateControllerOrUpdateControllerEntityAs(ContextualConstantEvaluationDto.class).setGroupIdentifier(identifier);
	}
	
	Consumer<String> contextualConstantConsumer(){
		return identifier -> listController.getCreateControllerOrUpdateControllerEntityAs(ContextualConstantEvaluationDto.class).setContextualConstantIdentifier(identifier);
	}
	
	Consumer<String> valueConsumer(){
		return value -> listController.getCreateControllerOrUpdateControllerEntityAs(ContextualConstantEvaluationDto.class).setValue(value);
	}
	
	/**
	 * Presets a new evaluation with the filter's group, which may be null when no group is
	 * filtered.
	 */
	Consumer<Object> createControllerEntityConsumer() {
		return contextualConstantEvaluation -> {
			((ContextualConstantEvaluationDto)contextualConstantEvaluation).setGroupIdentifier(filterController.getFilter().getGroupIdentifier());
		};
	}
	
	/**
	 * Copies a loaded entity's group, contextual constant and value into the inputs, so the form
	 * opens with the stored values.
	 */
	Consumer<Object> updateControllerEntityConsumer() {
		return entity -> {
			groupSelectOneController.getSelectOneMenu().writeValue(((ContextualConstantEvaluationDto)entity).getGroupIdentifier());
			contextualConstantSelectOneController.getSelectOneMenu().writeValue(((ContextualConstantEvaluationDto)entity).getContextualConstantIdentifier());
			valueInputTextController.getInputText().writeValue(((ContextualConstantEvaluationDto)entity).getValue());
		};
	}
	
	/**
	 * Maps the edited entity to an update request with the user as audit author and returns the
	 * client's result.
	 */
	Function<Object, Object> updateControllerFunction() {
		return entity -> {
			var request = requestMapper.mapUpdate((ContextualConstantEvaluationDto) entity);
			request.setAuditWho(userIdentifier);
			return client.update(request);
		};
	}
	
	/**
	 * Joins the three inputs' message identifiers in the order group, contextual constant, value.
	 */
	public String getComaSeparatedMessagesIdentifiers() {
		return List.of(groupSelectOneController.getSelectOneMenu(),contextualConstantSelectOneController.getSelectOneMenu(),valueInputTextController.getInputText()).stream()
				.map(input -> input.getMessage().getIdentifier()).collect(Collectors.joining(","));
	}
}
