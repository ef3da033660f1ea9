// Stand-in for the maker's extension library, which can't be had.
package ci.gouv.dgbf.extension.primefaces.component.input;

import ci.gouv.dgbf.extension.core.enumeration.ValueType;

import jakarta.enterprise.context.Dependent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@Dependent
public class ValueTypeSelectOneController extends AbstractSelectController {

	@Override
	protected Map<String,String> loadItems() {
		return Stream.of(ValueType.values()).collect(Collectors.toMap(ValueType::name, ValueType::getLabel, (first,second) -> first, LinkedHashMap::new));
	}
}
