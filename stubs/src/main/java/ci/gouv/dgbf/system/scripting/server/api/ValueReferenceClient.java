// Stand-in for the scripting server's API (ci.gouv.dgbf.system.scripting.server.api), which can't be had: only what this project calls.
package ci.gouv.dgbf.system.scripting.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ValueReferenceClient extends AbstractClient<ValueReferenceDto> {}
