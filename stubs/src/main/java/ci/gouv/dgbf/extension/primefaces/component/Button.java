// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.component;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class Button implements Serializable {

	boolean rendered;
	String value;
	@Getter(AccessLevel.NONE) Consumer<Object> actionFunction;
	@Setter(AccessLevel.NONE) List<String> updates = new ArrayList<>();

	public void addUpdates(String...updates) {
		this.updates.addAll(List.of(updates));
	}

	public String getUpdate() {
		return String.join(" ", updates);
	}

	public void action() {
		actionFunction.accept(null);
	}
}
