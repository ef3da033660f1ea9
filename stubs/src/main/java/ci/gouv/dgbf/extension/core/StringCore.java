// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.core;

public interface StringCore {

	static boolean isBlank(String string) {
		return string == null || string.isBlank();
	}
}
