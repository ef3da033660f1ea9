// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ContextualConstantEvaluationDto extends AbstractDto {

	@JsonProperty("idGroupe") String groupIdentifier;
	@JsonProperty("groupeChaine") String groupAsString;
	@JsonProperty("idConstanteContextuelle") String contextualConstantIdentifier;
	@JsonProperty("constanteContextuelleChaine") String contextualConstantAsString;
	@JsonProperty("valeur") String value;
}
