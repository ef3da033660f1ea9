// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.core.StringCore;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
public class ConstantCategoryClient extends AbstractClient<ConstantCategoryDto> {

	@Inject ContextualConstantClient contextualConstantClient;

	public String create(ConstantCategoryService.ConstantCategoryCreateRequestDto request) {
		return save(request, true);
	}

	public String update(ConstantCategoryService.ConstantCategoryUpdateRequestDto request) {
		return save(request, false);
	}

	/** Stores a contextual constant of the group and the category, for the period, whose constant is the category's default constant. */
	public String evaluate(ConstantCategoryService.ConstantCategoryEvaluateRequestDto request) {
		ConstantCategoryDto category = stored(request.getIdentifier());
		ContextualConstantDto contextualConstant = new ContextualConstantDto();
		contextualConstant.setGroupIdentifier(request.getGroupIdentifier());
		contextualConstant.setCategoryIdentifier(category.getIdentifier());
		contextualConstant.setConstantIdentifier(category.getDefaultConstantIdentifier());
		contextualConstant.setFromDate(request.getFromDate());
		contextualConstant.setToDate(request.getToDate());
		return contextualConstantClient.save(contextualConstant, true);
	}

	@Override
	void fill(ConstantCategoryDto category) {
		category.setDomainAsString(database.name(DomainDto.class, category.getDomainIdentifier()));
		category.setDefaultConstantAsString(database.name(ConstantDto.class, category.getDefaultConstantIdentifier()));
	}

	@Override
	boolean keeps(ConstantCategoryDto category,Object filter) {
		String domainIdentifier = filter == null ? null : ((ConstantCategoryFilter) filter).getDomainIdentifier();
		return StringCore.isBlank(domainIdentifier) || domainIdentifier.equals(category.getDomainIdentifier());
	}
}
