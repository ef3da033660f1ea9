// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces;

import jakarta.annotation.PostConstruct;
import jakarta.faces.context.FacesContext;

import java.io.Serializable;

import lombok.Getter;

@Getter
public abstract class AbstractController implements Serializable {

	protected String name;
	protected String userIdentifier;

	@PostConstruct
	private void callPostConstruct() {
		postConstruct();
	}

	protected void postConstruct() {
		FacesContext context = FacesContext.getCurrentInstance();
		if (context != null)
			userIdentifier = context.getExternalContext().getRemoteUser();
	}
}
