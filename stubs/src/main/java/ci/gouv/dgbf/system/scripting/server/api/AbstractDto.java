// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.IdentifiableDto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** What every row of the server has; the names are those of the projections. */
@Getter @Setter
public abstract class AbstractDto implements IdentifiableDto, Serializable {

	@JsonProperty("identifiant") String identifier;
	@JsonProperty("code") String code;
	@JsonProperty("libelle") String name;
	@JsonProperty("chaine") String asString;
}
