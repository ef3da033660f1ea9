/*
 * Provides a single-choice selector of value references by typing the select-one base with their
 * DTO, their get-many response and their client, with items labelled by AS_STRING.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectController;
import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectOneIdentifiableController;
import ci.gouv.dgbf.system.scripting.server.api.ValueReferenceClient;
import ci.gouv.dgbf.system.scripting.server.api.ValueReferenceDto;
import ci.gouv.dgbf.system.scripting.server.api.ValueReferenceService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

/**
 * Dependent scope yields a fresh selector for each injection point, so selections are not shared
 * between the beans that hold one.
 */
@Dependent
public class ValueReferenceSelectOneController extends AbstractSelectOneIdentifiableController<ValueReferenceDto, ValueReferenceService.ValueReferenceGetManyResponseDto, ValueReferenceClient> {

    @Getter
    @Inject  ValueReferenceClient client;

    protected ValueReferenceSelectOneController() {
        // Passes the runtime DTO class, which erased generics cannot supply, together with the
        // AS_STRING label strategy.
        super(ValueReferenceDto.class, AbstractSelectController.SelectItemLabelStrategy.AS_STRING);
    }
}
