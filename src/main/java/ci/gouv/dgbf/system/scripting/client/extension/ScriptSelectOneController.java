/*
 * Provides a single-choice selector of scripts by typing the select-one base with the script DTO,
 * its get-many response and its client, with items labelled by the AS_STRING strategy.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectController;
import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectOneIdentifiableController;
import ci.gouv.dgbf.system.scripting.server.api.ScriptClient;
import ci.gouv.dgbf.system.scripting.server.api.ScriptDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent
public class ScriptSelectOneController extends AbstractSelectOneIdentifiableController<ScriptDto, ScriptService.ScriptGetManyResponseDto, ScriptClient> {

    /**
     * Lombok generates getClient() for this injected script client.
     */
    @Getter
    @Inject  ScriptClient client;

    protected ScriptSelectOneController() {
        // Uses AS_STRING for labels, as the contextual constant selector does, rather than NAME.
        super(ScriptDto.class, AbstractSelectController.SelectItemLabelStrategy.AS_STRING);
    }
}
