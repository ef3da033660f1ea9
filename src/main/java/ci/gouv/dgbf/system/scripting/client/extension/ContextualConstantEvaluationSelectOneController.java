/*
 * Provides a single-choice selector of contextual constant evaluations by typing the select-one
 * base with the evaluation DTO, its get-many response and its client, and by labelling items by
 * NAME.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectController;
import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectOneIdentifiableController;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantEvaluationClient;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantEvaluationDto;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantEvaluationService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent
public class ContextualConstantEvaluationSelectOneController extends AbstractSelectOneIdentifiableController<ContextualConstantEvaluationDto, ContextualConstantEvaluationService.ContextualConstantEvaluationGetManyResponseDto, ContextualConstantEvaluationClient> {

    /**
     * Lombok generates getClient() for this injected client, through which the base class can
     * reach it.
     */
    @Getter
    @Inject  ContextualConstantEvaluationClient client;

    protected ContextualConstantEvaluationSelectOneController() {
        // Hands the base both the runtime DTO class and the label strategy, since neither can be
        // read from the type parameters.
        super(ContextualConstantEvaluationDto.class, AbstractSelectController.SelectItemLabelStrategy.NAME);
    }
}
