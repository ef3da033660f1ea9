/*
 * Runs the list, create and update screens for contextual constants, each tying a constant to a
 * group, a category and a date range. `initialize` gives the shared list controller its client,
 * filter and read projection, then attaches create and update functions that map the entity
 * through the request mapper and send it through the client. Autocomplete and date inputs push
 * each selection into the entity currently being created or edited, and the update entity consumer
 * pushes a loaded entity back into those inputs. A group or category fixed by the filter hides the
 * matching selector and is copied onto new entities.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.core.StringCore;
import ci.gouv.dgbf.extension.primefaces.AbstractController;
import ci.gouv.dgbf.extension.primefaces.component.input.InputDateController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantClient;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantDto;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantRequestMapper;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import java.time.LocalDateTime;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.Getter;

@Dependent @Getter
public class ContextualConstantController extends AbstractController {

	@Inject @Getter(AccessLevel.NONE) ContextualConstantClient client;
	@Inject ListController listController;
	@Inject @Getter(AccessLevel.NONE) ContextualConstantRequestMapper requestMapper;
	@Inject ContextualConstantFilterController filterController;
	@Inject ConstantSelectOneController constantSelectOneController;
	@Inject ConstantGroupSelectOneController groupSelectOneController;
	@Inject ConstantCategorySelectOneController categorySelectOneController;
	@Inject InputDateController fromDateInputDateController,toDateInputDateController;
	
	@Override
	protected void postConstruct() {
		super.postConstruct();
		// Display name used by the inherited controller code.
		name = "constante contextuelle";
	}
	
	public void initialize() {
		listController.setEntityClass(ContextualConstantDto.class);
		listController.setClient(client);
		listController.setNotificationChannel("constantes-contextuelles");		
		
		listController.setFilterController(filterController);
		
		// Group and category label columns are requested only when the filter leaves them open.
		// For example, with a group identifier fixed by the filter, `groupeChaine` is dropped and
		// only `categorieChaine` is added beside the four fixed names.
		var projection = new ProjectionDto();
		projection.addNamesIfStringBlank(filterController.getFilter().getGroupIdentifier(), "groupeChaine");
		projection.addNamesIfStringBlank(filterController.getFilter().getCategoryIdentifier(), "categorieChaine");
		projection.addNames("identifiant","constanteChaine","dateDebutChaine","dateFinChaine");
		listController.getReadController().setProjection(projection);
		
		listController.getDataTable().getFilterButton().setRendered(Boolean.TRUE);
		
		// Filter, client and read projection are configured before this call; the create and
		// update controllers are fetched and configured only after it.
		listController.initialize();
		
		listController.getCreateController().addEntityConsumer(createControllerEntityConsumer());
		listController.getCreateController().setFunction(createControllerFunction());
		
		// Fetches each identifier together with its text label, because the update entity consumer
		// writes both into the autocompletes.
		listController.getUpdateController().setProjection(new ProjectionDto().addNames("identifiant","idGroupe","groupeChaine","idCategorie"
				,"categorieChaine","idConstante","constanteChaine","dateDebut","dateFin"));
		listController.getUpdateController().addEntityConsumer(updateControllerEntityConsumer());
		listController.getUpdateController().setFunction(updateControllerFunction());
		
		// The group selector is shown only when the filter does not already fix a group; the
		// category selector follows the same rule.
		groupSelectOneController.setRenderable(StringCore.isBlank(filterController.getFilter().getGroupIdentifier()));
		groupSelectOneController.getAutoComplete().addValueConsumer(groupConsumer());
		
		categorySelectOneController.setRenderable(StringCore.isBlank(filterController.getFilter().getCategoryIdentifier()));
		categorySelectOneController.getAutoComplete().addValueConsumer(categoryConsumer());
		
		constantSelectOneController.getAutoComplete().addValueConsumer(constantConsumer());
		
		fromDateInputDateController.setOutputLableValue("Date de début");
		fromDateInputDateController.getInputLocalDateTime().addValueConsumer(fromDateConsumer());
		
		toDateInputDateController.setOutputLableValue("Date de fin");
		toDateInputDateController.getInputLocalDateTime().addValueConsumer(toDateConsumer());
	}
	
	/**
	 * Each input consumer writes into the entity of whichever of the create or update controllers
	 * `getCreateControllerOrUpdateControllerEntityAs` returns.
	 */
	Consumer<String> constantConsumer(){
		return identifier -> listController.getCreateControllerOrUpdateControllerEntityAs(ContextualConstantDto.class).setConstantIdentifier(identifier);
	}
	
	Consumer<String> groupConsumer(){
		return identifier -> listController.getCreateControllerOrUpdateControllerEntityAs(ContextualConstantDto.class).setGroupIdentifier(identifier);
	}
	
	Consumer<String> categoryConsumer(){
		return identifier -> listController.getCreateControllerOrUpdateControllerEntityAs(ContextualConstantDto.class).setCategoryIdentifier(identifier);
	}
	
	Consumer<LocalDateTime> toDateConsumer(){
		return date -> listController.getCreateControllerOrUpdateControllerEntityAs(ContextualConstantDto.class).setToDate(date);
	}
	
	Consumer<LocalDateTime> fromDateConsumer(){
		return date -> listController.getCreateControllerOrUpdateControllerEntityAs(ContextualConstantDto.class).setFromDate(date);
	}
	
	/**
	 * Presets a new entity with the filter's group and category, so these values are filled in
	 * even when their selectors are hidden.
	 */
	Consumer<Object> createControllerEntityConsumer() {
		return contextualConstant -> {
			((ContextualConstantDto)contextualConstant).setGroupIdentifier(filterController.getFilter().getGroupIdentifier());
			((ContextualConstantDto)contextualConstant).setCategoryIdentifier(filterController.getFilter().getCategoryIdentifier());
		};
	}
	
	/**
	 * Maps the entity to a create request, stamps the inherited `userIdentifier` as audit author,
	 * and returns the client's result.
	 */
	Function<Object, Object> createControllerFunction() {
		return entity -> {
			var request = requestMapper.mapCreate((ContextualConstantDto) entity);
			request.setAuditWho(userIdentifier);
			return client.create(request);
		};
	}
	
	/**
	 * Loads an entity being edited into the inputs: autocompletes receive both identifier and
	 * label, and the date inputs receive the stored dates.
	 */
	Consumer<Object> updateControllerEntityConsumer() {
		return entity -> {
			groupSelectOneController.getAutoComplete().writeValue(((ContextualConstantDto)entity).getGroupIdentifier(), ((ContextualConstantDto)entity).getGroupAsString());
			categorySelectOneController.getAutoComplete().writeValue(((ContextualConstantDto)entity).getCategoryIdentifier(), ((ContextualConstantDto)entity).getCategoryAsString());
			constantSelectOneController.getAutoComplete().writeValue(((ContextualConstantDto)entity).getConstantIdentifier(), ((ContextualConstantDto)entity).getConstantAsString());
			fromDateInputDateController.getInputLocalDateTime().writeValue(((ContextualConstantDto)entity).getFromDate());
			toDateInputDateController.getInputLocalDateTime().writeValue(((ContextualConstantDto)entity).getToDate());
		};
	}

	Function<Object, Object> updateControllerFunction() {
		return entity -> {
			var request = requestMapper.mapUpdate((ContextualConstantDto) entity);
			request.setAuditWho(userIdentifier);
			return client.update(request);
		};
	}
	
	/**
	 * Joins the message identifiers of the five inputs, in the order constant, group, category,
	 * start date, end date. For example, identifiers m1 to m5 give "m1,m2,m3,m4,m5".
	 */
	public String getComaSeparatedMessagesIdentifiers() {
		return List.of(constantSelectOneController.getAutoComplete(),groupSelectOneController.getAutoComplete(),categorySelectOneController.getAutoComplete()
				,fromDateInputDateController.getInputLocalDateTime(),toDateInputDateController.getInputLocalDateTime()).stream().map(input -> input.getMessage().getIdentifier()).collect(Collectors.joining(","));
	}
}
