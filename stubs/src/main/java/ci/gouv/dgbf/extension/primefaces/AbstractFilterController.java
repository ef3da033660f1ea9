// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces;

import jakarta.faces.context.FacesContext;

import lombok.Getter;

public abstract class AbstractFilterController<F> extends AbstractController {

	@Getter protected F filter;
	private final Class<F> filterClass;

	protected AbstractFilterController(Class<F> filterClass) {
		this.filterClass = filterClass;
	}

	@Override
	protected void postConstruct() {
		super.postConstruct();
		try {
			filter = filterClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException exception) {
			throw new IllegalStateException(exception);
		}
	}

	protected String getRequestParameter(String name) {
		FacesContext context = FacesContext.getCurrentInstance();
		return context == null ? null : context.getExternalContext().getRequestParameterMap().get(name);
	}
}
