// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import org.mapstruct.Mapper;

@Mapper
public interface ContextualConstantRequestMapper {

	ContextualConstantService.ContextualConstantCreateRequestDto mapCreate(ContextualConstantDto dto);

	ContextualConstantService.ContextualConstantUpdateRequestDto mapUpdate(ContextualConstantDto dto);
}
