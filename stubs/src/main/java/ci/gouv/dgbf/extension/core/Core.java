// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.core;

public interface Core {

	static <E extends Enum<E>> E getEnumerationValueByName(Class<E> enumerationClass, String name) {
		return StringCore.isBlank(name) ? null : Enum.valueOf(enumerationClass, name);
	}
}
