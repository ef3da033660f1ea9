// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.component.input;

import java.io.Serializable;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public abstract class AbstractSelectController implements Serializable {

	public enum SelectItemLabelStrategy { NAME, AS_STRING }

	SelectOne selectOneMenu = new SelectOne(this::loadItems);
	SelectOne autoComplete = new SelectOne(this::loadItems);
	@Setter boolean renderable = true;

	/** The items, identifier to label, in their order. */
	protected abstract Map<String,String> loadItems();
}
