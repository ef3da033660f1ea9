// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.core.StringCore;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ContextualConstantClient extends AbstractClient<ContextualConstantDto> {

	public String create(ContextualConstantService.ContextualConstantCreateRequestDto request) {
		return save(request, true);
	}

	public String update(ContextualConstantService.ContextualConstantUpdateRequestDto request) {
		return save(request, false);
	}

	@Override
	String refusal(ContextualConstantDto contextualConstant) {
		return StringCore.isBlank(contextualConstant.getConstantIdentifier()) ? "La constante est obligatoire" : null;
	}

	@Override
	void fill(ContextualConstantDto contextualConstant) {
		contextualConstant.setGroupAsString(database.name(ConstantGroupDto.class, contextualConstant.getGroupIdentifier()));
		contextualConstant.setCategoryAsString(database.name(ConstantCategoryDto.class, contextualConstant.getCategoryIdentifier()));
		contextualConstant.setConstantAsString(database.name(ConstantDto.class, contextualConstant.getConstantIdentifier()));
		contextualConstant.setFromDateAsString(format(contextualConstant.getFromDate()));
		contextualConstant.setToDateAsString(format(contextualConstant.getToDate()));
		contextualConstant.setAsString(join(contextualConstant.getGroupAsString(), contextualConstant.getCategoryAsString(), contextualConstant.getConstantAsString()
				, contextualConstant.getFromDateAsString(), contextualConstant.getToDateAsString()));
	}

	@Override
	boolean keeps(ContextualConstantDto contextualConstant,Object filter) {
		if (filter == null)
			return true;
		ContextualConstantFilter contextualConstantFilter = (ContextualConstantFilter) filter;
		return equalsOrBlank(contextualConstantFilter.getGroupIdentifier(), contextualConstant.getGroupIdentifier())
				&& equalsOrBlank(contextualConstantFilter.getCategoryIdentifier(), contextualConstant.getCategoryIdentifier())
				&& meets(contextualConstant.getFromDate(), contextualConstant.getToDate(), contextualConstantFilter.getFromDate(), contextualConstantFilter.getToDate());
	}

	static boolean equalsOrBlank(String filtered,String value) {
		return StringCore.isBlank(filtered) || filtered.equals(value);
	}
}
