// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import java.time.LocalDateTime;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ConstantCategoryDto extends AbstractDto {

	@JsonProperty("idDomaine") String domainIdentifier;
	@JsonProperty("domaineChaine") String domainAsString;
	@JsonProperty("idConstanteParDefaut") String defaultConstantIdentifier;
	@JsonProperty("constanteParDefautChaine") String defaultConstantAsString;
	/* what an evaluation of the category takes */
	@JsonProperty("idGroupe") String groupIdentifier;
	@JsonProperty("dateDebut") LocalDateTime fromDate;
	@JsonProperty("dateFin") LocalDateTime toDate;
}
