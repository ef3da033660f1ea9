/*
 * Single-choice selector for conditional value groups. The constructor passes the DTO class and
 * the AS_STRING label strategy to the generic select-one parent. The injected client, exposed by
 * its getter, has the client type that the parent is parameterised with.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectController;
import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectOneIdentifiableController;
import ci.gouv.dgbf.system.scripting.server.api.ConditionalValueGroupClient;
import ci.gouv.dgbf.system.scripting.server.api.ConditionalValueGroupDto;
import ci.gouv.dgbf.system.scripting.server.api.ConditionalValueGroupService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent
public class ConditionalValueGroupSelectOneController extends AbstractSelectOneIdentifiableController<ConditionalValueGroupDto,ConditionalValueGroupService.ConditionalValueGroupGetManyResponseDto,ConditionalValueGroupClient> {

	@Inject @Getter ConditionalValueGroupClient client;
	
	protected ConditionalValueGroupSelectOneController() {
		super(ConditionalValueGroupDto.class,AbstractSelectController.SelectItemLabelStrategy.AS_STRING);
	}

	
}
