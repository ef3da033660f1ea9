/*
 * Provides a single-choice selector of domains by typing the select-one base with the domain DTO,
 * its get-many response and its client, with items labelled by NAME.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectController;
import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectOneIdentifiableController;
import ci.gouv.dgbf.system.scripting.server.api.DomainClient;
import ci.gouv.dgbf.system.scripting.server.api.DomainDto;
import ci.gouv.dgbf.system.scripting.server.api.DomainService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent
public class DomainSelectOneController extends AbstractSelectOneIdentifiableController<DomainDto, DomainService.DomainGetManyResponseDto, DomainClient> {

    /**
     * Lombok generates getClient() for this injected domain client.
     */
    @Getter
    @Inject  DomainClient client;

    protected DomainSelectOneController() {
        // Gives the base the runtime DTO class, which erased generics cannot provide.
        super(DomainDto.class, AbstractSelectController.SelectItemLabelStrategy.NAME);
    }
}
