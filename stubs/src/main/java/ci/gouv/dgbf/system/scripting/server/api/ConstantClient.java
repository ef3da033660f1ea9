// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ConstantClient extends AbstractClient<ConstantDto> {

	public String create(ConstantService.ConstantCreateRequestDto request) {
		return save(request, true);
	}

	public String update(ConstantService.ConstantUpdateRequestDto request) {
		return save(request, false);
	}

	@Override
	void fill(ConstantDto constant) {
		constant.setDomainAsString(database.name(DomainDto.class, constant.getDomainIdentifier()));
		constant.setValueTypeAsString(constant.getValueType() == null ? null : constant.getValueType().getLabel());
	}
}
