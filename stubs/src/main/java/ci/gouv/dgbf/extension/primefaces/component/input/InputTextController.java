// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.component.input;

import jakarta.enterprise.context.Dependent;

import java.io.Serializable;
import java.util.function.Consumer;

import lombok.Getter;
import lombok.Setter;

@Dependent @Getter
public class InputTextController implements Serializable {

	Input<String> inputText = new Input<>();
	@Setter String outputLableValue;

	public void initializeCode(Consumer<String> consumer) {
		outputLableValue = "Code";
		inputText.addValueConsumer(consumer);
	}

	public void initializeName(Consumer<String> consumer) {
		outputLableValue = "Libellé";
		inputText.addValueConsumer(consumer);
	}
}
