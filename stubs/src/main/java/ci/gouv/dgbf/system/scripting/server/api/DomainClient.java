// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class DomainClient extends AbstractClient<DomainDto> {}
