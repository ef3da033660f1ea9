// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import java.time.LocalDateTime;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ConstantGroupDto extends AbstractDto {

	@JsonProperty("nomGroupe") String groupName;
	@JsonProperty("dateDebut") LocalDateTime fromDate;
	@JsonProperty("dateFin") LocalDateTime toDate;
}
