// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.crud;

import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import jakarta.faces.application.FacesMessage;
import jakarta.faces.context.FacesContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/** Reads, creates, updates or processes one entity: the entity consumers get it when it opens, execute runs the function. */
@Getter @Setter
public class ProcessingController implements Serializable {

	ProjectionDto projection;
	@Getter(AccessLevel.NONE) Function<Object,Object> function;
	@Getter(AccessLevel.NONE) ListController listController;
	@Setter(AccessLevel.NONE) Object entity;
	/** The server's answer, or what it refused. */
	@Setter(AccessLevel.NONE) Object result;
	@Setter(AccessLevel.NONE) boolean failed;
	private final List<Consumer<Object>> entityConsumers = new ArrayList<>();

	public void addEntityConsumer(Consumer<Object> consumer) {
		entityConsumers.add(consumer);
	}

	public void open(Object entity) {
		this.entity = entity;
		result = null;
		entityConsumers.forEach(consumer -> consumer.accept(entity));
	}

	public Object execute() {
		FacesContext context = FacesContext.getCurrentInstance();
		try {
			result = function.apply(entity);
			failed = false;
		} catch (RuntimeException exception) {
			result = exception.getMessage();
			failed = true;
		}
		if (!failed && listController != null)
			listController.load();
		if (context != null) {
			context.addMessage(null, new FacesMessage(failed ? FacesMessage.SEVERITY_ERROR : FacesMessage.SEVERITY_INFO, String.valueOf(result), null));
			if (failed)
				context.validationFailed();
		}
		return result;
	}
}
