// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.core.enumeration;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor @Getter
public enum ValueType {
	STRING("Chaîne"),INTEGER("Entier"),DECIMAL("Décimal"),BOOLEAN("Booléen"),DATE("Date");

	private final String label;
}
