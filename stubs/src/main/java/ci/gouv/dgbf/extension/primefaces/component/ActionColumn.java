// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.component;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ActionColumn implements Serializable {

	String width;

	public void computeWithForButtonsWithIconOnly(int count) {
		width = "%drem".formatted(count * 3 + 1);
	}
}
