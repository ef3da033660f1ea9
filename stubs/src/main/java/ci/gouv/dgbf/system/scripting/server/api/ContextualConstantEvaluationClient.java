// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.core.StringCore;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
public class ContextualConstantEvaluationClient extends AbstractClient<ContextualConstantEvaluationDto> {

	@Inject ContextualConstantClient contextualConstantClient;

	public String create(ContextualConstantEvaluationService.ContextualConstantEvaluationCreateRequestDto request) {
		return save(request, true);
	}

	public String update(ContextualConstantEvaluationService.ContextualConstantEvaluationUpdateRequestDto request) {
		return save(request, false);
	}

	@Override
	String refusal(ContextualConstantEvaluationDto evaluation) {
		return StringCore.isBlank(evaluation.getContextualConstantIdentifier()) ? "La constante contextuelle est obligatoire" : null;
	}

	@Override
	void fill(ContextualConstantEvaluationDto evaluation) {
		evaluation.setGroupAsString(database.name(ContextualConstantEvaluationGroupDto.class, evaluation.getGroupIdentifier()));
		ContextualConstantDto contextualConstant = contextualConstantClient.getOne(evaluation.getContextualConstantIdentifier(), null);
		evaluation.setContextualConstantAsString(contextualConstant == null ? null : contextualConstant.getAsString());
		evaluation.setAsString(join(evaluation.getGroupAsString(), evaluation.getContextualConstantAsString(), evaluation.getValue()));
	}

	@Override
	boolean keeps(ContextualConstantEvaluationDto evaluation,Object filter) {
		return filter == null || ContextualConstantClient.equalsOrBlank(((ContextualConstantEvaluationFilter) filter).getGroupIdentifier(), evaluation.getGroupIdentifier());
	}
}
