// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.component.input;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import lombok.Getter;

/** An input of a view: the user's value goes to every value consumer, a written value is only shown. */
@Getter
public class Input<V> implements Serializable {

	private static final AtomicLong COUNT = new AtomicLong();

	String identifier = "input" + COUNT.incrementAndGet();
	Message message = new Message(identifier + "Message");
	V value;
	private final List<Consumer<V>> valueConsumers = new ArrayList<>();

	public void addValueConsumer(Consumer<V> consumer) {
		valueConsumers.add(consumer);
	}

	public void setValue(V value) {
		this.value = value;
		valueConsumers.forEach(consumer -> consumer.accept(value));
	}

	public void writeValue(V value) {
		this.value = value;
	}
}
