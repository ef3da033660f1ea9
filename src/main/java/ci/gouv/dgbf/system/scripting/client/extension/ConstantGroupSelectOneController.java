/*
 * Single-choice selector over constant groups: items are fetched through the injected
 * `ConstantGroupClient` and each item is labelled by the group's name, as chosen in the
 * constructor.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectController;
import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectOneIdentifiableController;
import ci.gouv.dgbf.system.scripting.server.api.ConstantGroupClient;
import ci.gouv.dgbf.system.scripting.server.api.ConstantGroupDto;
import ci.gouv.dgbf.system.scripting.server.api.ConstantGroupService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent @Getter
public class ConstantGroupSelectOneController extends AbstractSelectOneIdentifiableController<ConstantGroupDto, ConstantGroupService.ConstantGroupGetManyResponseDto, ConstantGroupClient> {
	
	@Inject ConstantGroupClient client;
	
	/**
	 * Fixes the entity type and the `NAME` label strategy for the base selector.
	 */
	protected ConstantGroupSelectOneController() {
		super(ConstantGroupDto.class, AbstractSelectController.SelectItemLabelStrategy.NAME);
	}
}
