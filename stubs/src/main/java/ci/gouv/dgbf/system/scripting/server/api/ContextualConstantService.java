// Stand-in for the scripting server's API (ci.gouv.dgbf.system.scripting.server.api), which can't be had: only what this project calls.
package ci.gouv.dgbf.system.scripting.server.api;

import lombok.Getter;
import lombok.Setter;

public interface ContextualConstantService {

	class ContextualConstantGetManyResponseDto {}

	@Getter @Setter
	class ContextualConstantCreateRequestDto extends ContextualConstantDto {
		String auditWho;
	}

	@Getter @Setter
	class ContextualConstantUpdateRequestDto extends ContextualConstantDto {
		String auditWho;
	}
}
