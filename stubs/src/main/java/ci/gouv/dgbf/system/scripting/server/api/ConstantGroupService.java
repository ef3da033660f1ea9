// Stand-in for the scripting server's API, which can't be had.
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
