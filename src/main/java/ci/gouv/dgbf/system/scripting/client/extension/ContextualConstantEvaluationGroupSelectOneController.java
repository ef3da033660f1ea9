/*
 * Supplies a single-choice selector of contextual constant evaluation groups by typing the shared
 * select-one base with the group DTO, its get-many response type and its client, and by labelling
 * items with the NAME strategy.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectController;
import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectOneIdentifiableController;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantEvaluationGroupClient;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantEvaluationGroupDto;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantEvaluationGroupService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

/**
 * Dependent scope gives each injection point its own selector instance, so a selection held in one
 * is not shared with another.
 */
@Dependent
public class ContextualConstantEvaluationGroupSelectOneController extends AbstractSelectOneIdentifiableController<ContextualConstantEvaluationGroupDto, ContextualConstantEvaluationGroupService.ContextualConstantEvaluationGroupGetManyResponseDto, ContextualConstantEvaluationGroupClient> {

    @Getter
    @Inject  ContextualConstantEvaluationGroupClient client;

    /**
     * Passes the DTO class to the base because erased generics cannot supply it at runtime,
     * together with the NAME label strategy.
     */
    protected ContextualConstantEvaluationGroupSelectOneController() {
        super(ContextualConstantEvaluationGroupDto.class, AbstractSelectController.SelectItemLabelStrategy.NAME);
    }
}
