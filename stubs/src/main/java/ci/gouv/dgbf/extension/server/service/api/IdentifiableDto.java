// Stand-in for the maker's extension library (ci.gouv.dgbf.extension), which can't be had: only what this project calls.
package ci.gouv.dgbf.extension.server.service.api;

public interface IdentifiableDto {

	String getIdentifier();

	String getName();

	String getAsString();
}
