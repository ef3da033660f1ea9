// Stand-in for the scripting server's API (ci.gouv.dgbf.system.scripting.server.api), which can't be had: only what this project calls.
package ci.gouv.dgbf.system.scripting.server.api;

public interface DomainService {

	class DomainGetManyResponseDto {}
}
