// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
public class ConstantGroupClient extends AbstractClient<ConstantGroupDto> {

	@Inject ContextualConstantEvaluationGroupClient evaluationGroupClient;
	@Inject ContextualConstantEvaluationClient evaluationClient;

	/** Stores a new evaluation group and, for each contextual constant of the group whose period meets [from, to], an evaluation of its constant's value. */
	public String evaluateContextualConstants(ConstantGroupService.ConstantGroupEvaluateContextualConstantsRequestDto request) {
		stored(request.getIdentifier());
		ContextualConstantEvaluationGroupDto evaluationGroup = new ContextualConstantEvaluationGroupDto();
		evaluationGroup.setCode(request.getGroupName());
		evaluationGroup.setName(request.getGroupName());
		String evaluationGroupIdentifier = evaluationGroupClient.store(evaluationGroup, true).getIdentifier();
		int count = 0;
		for (ContextualConstantDto contextualConstant : database.table(ContextualConstantDto.class).values())
			if (request.getIdentifier().equals(contextualConstant.getGroupIdentifier())
					&& meets(contextualConstant.getFromDate(), contextualConstant.getToDate(), request.getFromDate(), request.getToDate())) {
				ContextualConstantEvaluationDto evaluation = new ContextualConstantEvaluationDto();
				evaluation.setGroupIdentifier(evaluationGroupIdentifier);
				evaluation.setContextualConstantIdentifier(contextualConstant.getIdentifier());
				ConstantDto constant = database.table(ConstantDto.class).get(contextualConstant.getConstantIdentifier());
				evaluation.setValue(constant == null ? null : constant.getValue());
				evaluationClient.save(evaluation, true);
				count++;
			}
		return "%d évaluation(s) enregistrée(s) dans le groupe %s".formatted(count, request.getGroupName());
	}
}
