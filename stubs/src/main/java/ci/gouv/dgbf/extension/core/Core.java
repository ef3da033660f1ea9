// Stand-in for the maker's extension library (ci.gouv.dgbf.extension), which can't be had: only what this project calls.
package ci.gouv.dgbf.extension.core;

public interface Core {

	static <E extends Enum<E>> E getEnumerationValueByName(Class<E> enumerationClass, String name) {
		return StringCore.isBlank(name) ? null : Enum.valueOf(enumerationClass, name);
	}
}
