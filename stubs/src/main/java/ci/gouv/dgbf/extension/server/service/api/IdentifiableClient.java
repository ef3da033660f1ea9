// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import java.util.List;

/** What a list or a select-one reads from a server's client: its rows, with a projection and a filter. */
public interface IdentifiableClient<T> {

	List<T> getMany(ProjectionDto projection, Object filter);

	T getOne(String identifier, ProjectionDto projection);
}
