// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.component.input;

import ci.gouv.dgbf.extension.server.service.api.IdentifiableClient;
import ci.gouv.dgbf.extension.server.service.api.IdentifiableDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class AbstractSelectOneIdentifiableController<T extends IdentifiableDto,R,C extends IdentifiableClient<T>> extends AbstractSelectController {

	private final SelectItemLabelStrategy labelStrategy;

	protected AbstractSelectOneIdentifiableController(Class<T> entityClass,SelectItemLabelStrategy labelStrategy) {
		this.labelStrategy = labelStrategy;
	}

	public abstract C getClient();

	@Override
	protected Map<String,String> loadItems() {
		boolean byName = labelStrategy == SelectItemLabelStrategy.NAME;
		return getClient().getMany(new ProjectionDto().addNames("identifiant", byName ? "libelle" : "chaine"), null).stream()
				.collect(Collectors.toMap(IdentifiableDto::getIdentifier, item -> byName ? item.getName() : item.getAsString(), (first,second) -> first, LinkedHashMap::new));
	}
}
