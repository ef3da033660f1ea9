// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.server.service.api.request;

import ci.gouv.dgbf.extension.core.StringCore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public class ProjectionDto implements Serializable {

	List<String> names = new ArrayList<>();

	public ProjectionDto addNames(String...names) {
		this.names.addAll(List.of(names));
		return this;
	}

	public ProjectionDto addNamesIfStringBlank(String string,String...names) {
		return StringCore.isBlank(string) ? addNames(names) : this;
	}
}
