// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import java.time.LocalDateTime;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ContextualConstantFilter implements Serializable {

	String groupIdentifier;
	String categoryIdentifier;
	LocalDateTime fromDate;
	LocalDateTime toDate;
}
