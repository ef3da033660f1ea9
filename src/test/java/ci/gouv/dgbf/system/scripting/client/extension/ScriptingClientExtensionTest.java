/*
 * Drives the scripting client's controllers under Weld the way a view would: values are set on
 * their select-one and input components, a create, update or processing dialog is executed, and
 * the rows the list reads back are checked. The server side keeps its rows in memory and is
 * seeded, so the tests name seeded identifiers such as D1, D2, C2, G2, CAT1, EG1, CC1 and S1. No
 * FacesContext is current, so messages and request parameters are skipped, except in the category
 * test, which installs one to pass a request parameter.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.system.scripting.server.api.ConstantCategoryDto;
import ci.gouv.dgbf.system.scripting.server.api.ConstantClient;
import ci.gouv.dgbf.system.scripting.server.api.ConstantDto;
import ci.gouv.dgbf.system.scripting.server.api.ConstantGroupDto;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantDto;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantEvaluationDto;

import jakarta.enterprise.inject.spi.CDI;
import jakarta.enterprise.inject.spi.Unmanaged;
import jakarta.faces.context.ExternalContext;
import jakarta.faces.context.ExternalContextWrapper;
import jakarta.faces.context.FacesContext;
import jakarta.faces.context.FacesContextWrapper;
import jakarta.inject.Inject;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.jboss.weld.junit5.auto.AddPackages;
import org.jboss.weld.junit5.auto.EnableAutoWeld;
import org.junit.jupiter.api.Test;

/** The controllers as CDI joins them, on the stand-in server seeded from scripting-data.txt. */
@EnableAutoWeld
@AddPackages({ConstantController.class, ListController.class, InputTextController.class, ConstantClient.class})
class ScriptingClientExtensionTest {

	// Midnight on the first and last day of the evaluated month; the server formats dates with the
	// pattern dd/MM/yyyy HH:mm, which is the text the assertions compare.
	static final LocalDateTime MARCH_FIRST = LocalDateTime.of(2026, 3, 1, 0, 0), MARCH_LAST = LocalDateTime.of(2026, 3, 31, 0, 0);

	@Inject ConstantController constantController;
	@Inject ConstantCategoryController categoryController;
	@Inject ConstantGroupController groupController;
	@Inject ContextualConstantController contextualConstantController;
	@Inject ContextualConstantEvaluationController evaluationController;
	@Inject ScriptSelectOneController scriptSelectOneController;

	// Unchecked cast of the list's rows to the element type the caller names; a wrong type is not
	// caught here but only when an element is first used as that type.
	@SuppressWarnings("unchecked")
	static <T> List<T> rows(ListController listController) {
		return (List<T>) listController.getRows();
	}

	// The new row is picked by its code because the list also holds seeded constants; its labels
	// come back resolved, the DECIMAL value type as its label and domain D1 as its name.
	@Test
	void constantIsCreatedThenUpdated() throws ReflectiveOperationException {
		ListController list = constantController.getListController();
		list.openCreate();
		constantController.getDomainSelectOneController().getSelectOneMenu().setValue("D1");
		constantController.getCodeInputTextController().getInputText().setValue("PI");
		constantController.getNameInputTextController().getInputText().setValue("Nombre pi");
		constantController.getValueInputTextController().getInputText().setValue("3.14");
		constantController.getValueTypeSelectOneController().getSelectOneMenu().setValue("DECIMAL");
		list.execute();
		ConstantDto constant = rows(list).stream().map(ConstantDto.class::cast).filter(row -> "PI".equals(row.getCode())).findFirst().orElseThrow();
		assertEquals(List.of("Nombre pi", "3.14", "Décimal", "Budget"), List.of(constant.getName(), constant.getValue(), constant.getValueTypeAsString(), constant.getDomainAsString()));

		// Opening the update reads the stored row again through the client; the assertion checks
		// that this refills the value-type menu before only the value is changed.
		list.openUpdate(constant);
		assertEquals("DECIMAL", constantController.getValueTypeSelectOneController().getSelectOneMenu().getValue());
		constantController.getValueInputTextController().getInputText().setValue("3.1416");
		list.execute();
		// Both the dialog's entity and the rows must carry the new value; a successful execute
		// reloads the list, so the rows show what was stored.
		assertEquals("3.1416", ((ConstantDto) list.getUpdateController().getEntity()).getValue());
		assertTrue(rows(list).stream().map(ConstantDto.class::cast).anyMatch(row -> "3.1416".equals(row.getValue()) && "PI".equals(row.getCode())));
	}

	// Execute does not throw on a refused row: ProcessingController catches the exception, returns
	// its message, marks the create as failed and skips the reload, so the row count is unchanged.
	@Test
	void blankCodeIsRefusedAsAMessage() throws ReflectiveOperationException {
		ListController list = constantController.getListController();
		int count = list.getRows().size();
		list.openCreate();
		constantController.getNameInputTextController().getInputText().setValue("Sans code");
		assertEquals("Le code est obligatoire", list.execute());
		assertTrue(list.getCreateController().isFailed());
		assertEquals(count, list.getRows().size());
	}

	@Test
	void categoryIsCreatedAndFilteredByDomain() throws ReflectiveOperationException {
		ListController list = categoryController.getListController();
		list.openCreate();
		categoryController.getDomainSelectOneController().getSelectOneMenu().setValue("D2");
		categoryController.getCodeInputTextController().getInputText().setValue("SAL");
		categoryController.getNameInputTextController().getInputText().setValue("Salaires");
		categoryController.getDefaultConstantSelectOneController().getSelectOneMenu().setValue("C2");
		list.execute();
		// With no domain fixed, the read projection asks for the domain label, which the page
		// opened with a domain parameter below leaves out.
		assertTrue(list.getReadController().getProjection().getNames().contains("domaineChaine"));
		// Both categories show before filtering; setting the filter's domain to D2 and reloading
		// leaves only the new one, labelled with its domain and default constant.
		assertEquals(2, list.getRows().size());

		categoryController.getFilterController().getDomainSelectOneController().getSelectOneMenu().setValue("D2");
		list.load();
		List<ConstantCategoryDto> categories = rows(list);
		assertEquals(List.of("Salaires/Solde/SMIG"), categories.stream().map(row -> row.getName() + "/" + row.getDomainAsString() + "/" + row.getDefaultConstantAsString()).toList());

		// The instance initializer makes this context current; its parameter map carries
		// idDomaine=D2 and the remote user that AbstractController reads is null.
		FacesContext faces = new FacesContextWrapper(null) {
			{ setCurrentInstance(this); }
			@Override
			public ExternalContext getExternalContext() {
				return new ExternalContextWrapper(null) {
					@Override
					public Map<String, String> getRequestParameterMap() { return Map.of("idDomaine", "D2"); }
					@Override
					public String getRemoteUser() { return null; }
				};
			}
			@Override
			public void release() { setCurrentInstance(null); }
		};
		// The lookup runs while this context is current, and release in finally clears it even if
		// the lookup throws, so later code sees no current FacesContext.
		try {
			list = CDI.current().select(ConstantCategoryController.class).get().getListController();
		} finally {
			faces.release();
		}
		// A controller built with idDomaine=D2 drops the domain label from its projection and
		// lists only D2's category.
		assertFalse(list.getReadController().getProjection().getNames().contains("domaineChaine"));
		assertEquals(List.of("Salaires"), rows(list).stream().map(row -> ((ConstantCategoryDto) row).getName()).toList());
	}

	// Evaluating the first category in group G2 over the month is expected to store one contextual
	// constant of that category's default constant with the submitted period, read back through
	// the contextual constant list filtered by G2.
	@Test
	void categoryEvaluationStoresAContextualConstantOfItsDefaultConstant() {
		ConstantCategoryActionsController actions = categoryController.getActionsController();
		// The row passed to open is used only for its identifier: the processing controller reads
		// the category again through its own client.
		actions.getEvaluateProcessingController().open(rows(categoryController.getListController()).stream().map(ConstantCategoryDto.class::cast).findFirst().orElseThrow());
		actions.getGroupSelectOneController().getSelectOneMenu().setValue("G2");
		actions.getFromDateInputDateController().getInputLocalDateTime().setValue(MARCH_FIRST);
		actions.getToDateInputDateController().getInputLocalDateTime().setValue(MARCH_LAST);
		actions.getEvaluateProcessingController().submitButton().action();

		contextualConstantController.getFilterController().getFilter().setGroupIdentifier("G2");
		contextualConstantController.initialize();
		List<ContextualConstantDto> contextualConstants = rows(contextualConstantController.getListController());
		assertEquals(List.of("Taux/Taux de TVA/01/03/2026 00:00/31/03/2026 00:00"), contextualConstants.stream()
				.map(row -> row.getCategoryAsString() + "/" + row.getConstantAsString() + "/" + row.getFromDateAsString() + "/" + row.getToDateAsString()).toList());
	}

	@Test
	void contextualConstantIsCreatedInTheFilteredGroupAndCategoryThenUpdated() throws ReflectiveOperationException {
		contextualConstantController.getFilterController().getFilter().setGroupIdentifier("G2");
		contextualConstantController.getFilterController().getFilter().setCategoryIdentifier("CAT1");
		contextualConstantController.initialize();
		ListController list = contextualConstantController.getListController();
		// With group and category fixed by the filter, the group select is hidden and its label
		// column is left out of the projection.
		assertFalse(contextualConstantController.getGroupSelectOneController().isRenderable() || list.getReadController().getProjection().getNames().contains("groupeChaine"));
		list.openCreate();
		// Only the constant and start date are set; group and category are expected to come from
		// the filter, as the assertion after the update shows.
		contextualConstantController.getConstantSelectOneController().getAutoComplete().setValue("C2");
		contextualConstantController.getFromDateInputDateController().getInputLocalDateTime().setValue(MARCH_FIRST);
		list.execute();
		// The first row is taken as the new one, so in G2 and CAT1 nothing may be listed ahead of
		// it.
		ContextualConstantDto contextualConstant = ContextualConstantDto.class.cast(list.getRows().get(0));
		assertEquals("SMIG", contextualConstant.getConstantAsString());

		list.openUpdate(contextualConstant);
		// label looks the identifier up among freshly loaded items, falling back to the last
		// written label, so it answers even though the select is hidden.
		assertEquals("Loi de finances rectificative 2026", contextualConstantController.getGroupSelectOneController().getAutoComplete().label("G2"));
		contextualConstantController.getToDateInputDateController().getInputLocalDateTime().setValue(MARCH_LAST);
		list.execute();
		contextualConstant = ContextualConstantDto.class.cast(list.getRows().get(0));
		assertEquals(List.of("G2", "CAT1", "31/03/2026 00:00"), List.of(((ContextualConstantDto) list.getUpdateController().getEntity()).getGroupIdentifier()
				, ((ContextualConstantDto) list.getUpdateController().getEntity()).getCategoryIdentifier(), contextualConstant.getToDateAsString()));
	}

	@Test
	void evaluationPageListsThenCreatesAndUpdates() throws ReflectiveOperationException {
		// Unmanaged builds the page without a request, in the order Weld needs: create the
		// instance, inject its fields, then run its post-construct callback.
		ContextualConstantEvaluationController controller = new Unmanaged<>(ContextualConstantEvaluationListPage.class).newInstance().produce().inject().postConstruct().get().getController();
		ListController list = controller.getListController();
		assertEquals(0, list.getRows().size());
		list.openCreate();
		controller.getGroupSelectOneController().getSelectOneMenu().setValue("EG1");
		controller.getContextualConstantSelectOneController().getSelectOneMenu().setValue("CC1");
		controller.getValueInputTextController().getInputText().setValue("18");
		list.execute();
		ContextualConstantEvaluationDto evaluation = rows(list).stream().map(ContextualConstantEvaluationDto.class::cast).findFirst().orElseThrow();
		assertEquals("Évaluation initiale", evaluation.getGroupAsString());

		list.openUpdate(evaluation);
		controller.getValueInputTextController().getInputText().setValue("19");
		list.execute();
		assertEquals("19", ContextualConstantEvaluationDto.class.cast(list.getRows().get(0)).getValue());
	}

	// Evaluating the first listed group over the month with a typed group name is expected to
	// store exactly one evaluation, under that name, with value 18.
	@Test
	void groupEvaluationStoresEvaluationsOfTheContextualConstantsWithinTheDates() {
		ConstantGroupActionsController actions = groupController.getActionsController();
		actions.getEvaluateContextualConstantsProcessingController().open(rows(groupController.getListController()).stream().map(ConstantGroupDto.class::cast).findFirst().orElseThrow());
		actions.getGroupNameInputTextController().getInputText().setValue("Mars 2026");
		actions.getFromDateInputDateController().getInputLocalDateTime().setValue(MARCH_FIRST);
		actions.getToDateInputDateController().getInputLocalDateTime().setValue(MARCH_LAST);
		actions.getEvaluateContextualConstantsProcessingController().submitButton().action();

		evaluationController.initialize();
		List<ContextualConstantEvaluationDto> evaluations = rows(evaluationController.getListController());
		assertEquals(List.of("Mars 2026/18"), evaluations.stream().map(row -> row.getGroupAsString() + "/" + row.getValue()).toList());
	}

	// The expected label has the form code - name, which AbstractClient.project builds for any row
	// whose fill left the as-string label empty.
	@Test
	void selectOneListsTheServersItemsLabelledByItsStrategy() {
		assertEquals("TVA - Calcul de la TVA", scriptSelectOneController.getSelectOneMenu().getItems().get("S1"));
	}
}
