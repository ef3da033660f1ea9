// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

public interface ConstantCategoryService {

	class ConstantCategoryGetManyResponseDto {}

	@Getter @Setter
	class ConstantCategoryCreateRequestDto extends ConstantCategoryDto {
		String auditWho;
	}

	@Getter @Setter
	class ConstantCategoryUpdateRequestDto extends ConstantCategoryDto {
		String auditWho;
	}

	@Getter @Setter
	class ConstantCategoryEvaluateRequestDto {
		String identifier;
		String groupIdentifier;
		LocalDateTime fromDate;
		LocalDateTime toDate;
		String auditWho;
	}
}
