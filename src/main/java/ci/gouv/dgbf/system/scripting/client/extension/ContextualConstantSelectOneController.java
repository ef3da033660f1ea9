/*
 * Provides a single-choice selector of contextual constants by typing the select-one base with
 * their DTO, their get-many response and their client.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectController;
import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectOneIdentifiableController;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantClient;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantDto;
import ci.gouv.dgbf.system.scripting.server.api.ContextualConstantService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

/**
 * Dependent scope ties each selector to the bean that injects it, giving every form its own
 * selection state.
 */
@Dependent
public class ContextualConstantSelectOneController extends AbstractSelectOneIdentifiableController<ContextualConstantDto, ContextualConstantService.ContextualConstantGetManyResponseDto, ContextualConstantClient> {

    @Getter
    @Inject  ContextualConstantClient client;

    protected ContextualConstantSelectOneController() {
        // Chooses the AS_STRING label strategy, whereas the group and evaluation selectors in this
        // package choose NAME.
        super(ContextualConstantDto.class, AbstractSelectController.SelectItemLabelStrategy.AS_STRING);
    }
}
