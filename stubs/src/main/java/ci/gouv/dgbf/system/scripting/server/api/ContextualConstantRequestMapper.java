// Stand-in for the scripting server's API (ci.gouv.dgbf.system.scripting.server.api), which can't be had: only what this project calls.
package ci.gouv.dgbf.system.scripting.server.api;

import org.mapstruct.Mapper;

@Mapper
public interface ContextualConstantRequestMapper {

	ContextualConstantService.ContextualConstantCreateRequestDto mapCreate(ContextualConstantDto dto);

	ContextualConstantService.ContextualConstantUpdateRequestDto mapUpdate(ContextualConstantDto dto);
}
