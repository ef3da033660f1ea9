// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.component;

public interface CommandUpdatePropertyValueBuilder {

	/** The PrimeFaces search expression of the components that observe the event (p:autoUpdate on="event"). */
	static String formatObserver(String event) {
		return "@obs(%s)".formatted(event);
	}
}
