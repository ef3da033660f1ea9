// Stand-in for the scripting server's API (ci.gouv.dgbf.system.scripting.server.api), which can't be had: only what this project calls.
package ci.gouv.dgbf.system.scripting.server.api;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

public interface ConstantGroupService {

	class ConstantGroupGetManyResponseDto {}

	@Getter @Setter
	class ConstantGroupEvaluateContextualConstantsRequestDto {
		String identifier;
		String groupName;
		LocalDateTime fromDate;
		LocalDateTime toDate;
		String auditWho;
	}
}
