/*
 * Single-choice selector for constant categories, built like the conditional value selectors but
 * labelling items with the NAME strategy instead of AS_STRING. The injected client is exposed by
 * its getter and has the parent's client type.
 */
package ci.gouv.dgbf.system.scripting.client.extension;

import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectController;
import ci.gouv.dgbf.extension.primefaces.component.input.AbstractSelectOneIdentifiableController;
import ci.gouv.dgbf.system.scripting.server.api.ConstantCategoryClient;
import ci.gouv.dgbf.system.scripting.server.api.ConstantCategoryDto;
import ci.gouv.dgbf.system.scripting.server.api.ConstantCategoryService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent
public class ConstantCategorySelectOneController extends AbstractSelectOneIdentifiableController<ConstantCategoryDto,ConstantCategoryService.ConstantCategoryGetManyResponseDto,ConstantCategoryClient> {

	@Inject @Getter ConstantCategoryClient client;
	
	protected ConstantCategorySelectOneController() {
		super(ConstantCategoryDto.class,AbstractSelectController.SelectItemLabelStrategy.NAME);
	}

	
}
