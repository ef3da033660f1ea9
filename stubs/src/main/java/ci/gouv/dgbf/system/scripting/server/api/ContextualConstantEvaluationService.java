// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import lombok.Getter;
import lombok.Setter;

public interface ContextualConstantEvaluationService {

	class ContextualConstantEvaluationGetManyResponseDto {}

	@Getter @Setter
	class ContextualConstantEvaluationCreateRequestDto extends ContextualConstantEvaluationDto {
		String auditWho;
	}

	@Getter @Setter
	class ContextualConstantEvaluationUpdateRequestDto extends ContextualConstantEvaluationDto {
		String auditWho;
	}
}
