// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.component.input;

import jakarta.enterprise.context.Dependent;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@Dependent @Getter
public class InputDateController implements Serializable {

	Input<LocalDateTime> inputLocalDateTime = new Input<>();
	@Setter String outputLableValue;
}
