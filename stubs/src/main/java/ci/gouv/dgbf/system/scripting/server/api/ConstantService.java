// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import lombok.Getter;
import lombok.Setter;

public interface ConstantService {

	class ConstantGetManyResponseDto {}

	@Getter @Setter
	class ConstantCreateRequestDto extends ConstantDto {
		String auditWho;
	}

	@Getter @Setter
	class ConstantUpdateRequestDto extends ConstantDto {
		String auditWho;
	}
}
