/*
 * Single-choice selector over constants: items are fetched through the injected `ConstantClient`
 * and each one is labelled by the constant's name.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectController;
import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectOneIdentifiableController;
import ci.gouv.dgbf.system.scripting.server.api.ConstantClient;
import ci.gouv.dgbf.system.scripting.server.api.ConstantDto;
import ci.gouv.dgbf.system.scripting.server.api.ConstantService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent @Getter
public class ConstantSelectOneController extends AbstractSelectOneIdentifiableController<ConstantDto, ConstantService.ConstantGetManyResponseDto, ConstantClient> {
	
	@Inject ConstantClient client;
	
	/**
	 * Fixes the entity type and the `NAME` label strategy for the base selector.
	 */
	protected ConstantSelectOneController() {
		super(ConstantDto.class, AbstractSelectController.SelectItemLabelStrategy.NAME);
	}
}
