// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.component;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DataTable implements Serializable {

	Button filterButton = new Button();
	ActionColumn actionColumn = new ActionColumn();
}
