// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import java.time.LocalDateTime;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ContextualConstantDto extends AbstractDto {

	@JsonProperty("idGroupe") String groupIdentifier;
	@JsonProperty("groupeChaine") String groupAsString;
	@JsonProperty("idCategorie") String categoryIdentifier;
	@JsonProperty("categorieChaine") String categoryAsString;
	@JsonProperty("idConstante") String constantIdentifier;
	@JsonProperty("constanteChaine") String constantAsString;
	@JsonProperty("dateDebut") LocalDateTime fromDate;
	@JsonProperty("dateDebutChaine") String fromDateAsString;
	@JsonProperty("dateFin") LocalDateTime toDate;
	@JsonProperty("dateFinChaine") String toDateAsString;
}
