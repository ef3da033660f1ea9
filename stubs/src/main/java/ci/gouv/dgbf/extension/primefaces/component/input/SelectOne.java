// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.component.input;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** A select-one menu or auto-complete whose items (identifier to label) are loaded anew when read. */
public class SelectOne extends Input<String> {

	private final Supplier<Map<String,String>> loader;
	private String writtenLabel;

	public SelectOne(Supplier<Map<String,String>> loader) {
		this.loader = loader;
	}

	public Map<String,String> getItems() {
		return loader.get();
	}

	public void writeValue(String identifier,String label) {
		writeValue(identifier);
		writtenLabel = label;
	}

	public List<String> complete(String query) {
		return getItems().entrySet().stream().filter(item -> item.getValue().toLowerCase().contains(query.toLowerCase())).map(Map.Entry::getKey).toList();
	}

	public String label(String identifier) {
		return identifier == null ? null : getItems().getOrDefault(identifier, writtenLabel);
	}
}
