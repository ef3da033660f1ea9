// Stand-in for the maker's extension library (ci.gouv.dgbf.extension), which can't be had: only what this project calls.
package ci.gouv.dgbf.extension.primefaces;

import lombok.Getter;

@Getter
public abstract class AbstractPage extends AbstractController {

	protected String contentTitle;
}
