// Stand-in for the scripting server's API, which can't be had.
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
