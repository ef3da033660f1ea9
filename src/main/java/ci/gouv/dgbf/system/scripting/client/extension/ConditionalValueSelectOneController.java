/*
 * Single-choice selector for conditional values, built like the group selector: it passes the DTO
 * class and the AS_STRING label strategy to the generic select-one parent. The injected client is
 * exposed by a getter and has the parent's client type.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectController;
import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectOneIdentifiableController;
import ci.gouv.dgbf.system.scripting.server.api.ConditionalValueClient;
import ci.gouv.dgbf.system.scripting.server.api.ConditionalValueDto;
import ci.gouv.dgbf.system.scripting.server.api.ConditionalValueService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent
public class ConditionalValueSelectOneController extends AbstractSelectOneIdentifiableController<ConditionalValueDto,ConditionalValueService.ConditionalValueGetManyResponseDto,ConditionalValueClient> {

	@Inject @Getter ConditionalValueClient client;
	
	protected ConditionalValueSelectOneController() {
		super(ConditionalValueDto.class,AbstractSelectController.SelectItemLabelStrategy.AS_STRING);
	}

	
}
