// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.core.enumeration.ValueType;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ConstantDto extends AbstractDto {

	@JsonProperty("valeur") String value;
	@JsonProperty("typeValeur") ValueType valueType;
	@JsonProperty("typeValeurChaine") String valueTypeAsString;
	@JsonProperty("idDomaine") String domainIdentifier;
	@JsonProperty("domaineChaine") String domainAsString;
}
