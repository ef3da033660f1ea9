// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.server.service.api;

public interface IdentifiableDto {

	String getIdentifier();

	String getName();

	String getAsString();
}
