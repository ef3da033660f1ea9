// Stand-in for the scripting server's API (ci.gouv.dgbf.system.scripting.server.api), which can't be had: only what this project calls.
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
