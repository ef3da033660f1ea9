// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces;

import lombok.Getter;

@Getter
public abstract class AbstractPage extends AbstractController {

	protected String contentTitle;
}
