// Stand-in for the maker's extension library (ci.gouv.dgbf.extension), which can't be had: only what this project calls.
package ci.gouv.dgbf.extension.core.enumeration;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor @Getter
public enum ValueType {
	STRING("Chaîne"),INTEGER("Entier"),DECIMAL("Décimal"),BOOLEAN("Booléen"),DATE("Date");

	private final String label;
}
