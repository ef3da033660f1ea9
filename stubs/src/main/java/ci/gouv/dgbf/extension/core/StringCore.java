// Stand-in for the maker's extension library (ci.gouv.dgbf.extension), which can't be had: only what this project calls.
package ci.gouv.dgbf.extension.core;

public interface StringCore {

	static boolean isBlank(String string) {
		return string == null || string.isBlank();
	}
}
