// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.core.enumeration.ValueType;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** The server's rows, in memory, seeded from scripting-data.txt: a line a row, "Class|name=value|...". */
@ApplicationScoped
public class Database {

	private static final Map<Class<?>,Map<String,Field>> FIELDS = new ConcurrentHashMap<>();
	private final Map<Class<?>,Map<String,Object>> tables = new HashMap<>();
	private final AtomicLong sequence = new AtomicLong(100);

	@PostConstruct @SuppressWarnings("unchecked")
	void seed() {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/scripting-data.txt"), StandardCharsets.UTF_8))) {
			for (String line : reader.lines().filter(line -> !line.isBlank() && !line.startsWith("#")).toList()) {
				String[] parts = line.split("\\|");
				Class<Object> rowClass = (Class<Object>) Class.forName(getClass().getPackageName() + "." + parts[0]);
				AbstractDto row = (AbstractDto) newInstance(rowClass);
				for (int index = 1; index < parts.length; index++) {
					String[] pair = parts[index].split("=", 2);
					write(row, pair[0], pair[1]);
				}
				table(rowClass).put(row.getIdentifier(), row);
			}
		} catch (IOException | ClassNotFoundException exception) {
			throw new IllegalStateException(exception);
		}
	}

	@SuppressWarnings("unchecked")
	<T> Map<String,T> table(Class<T> rowClass) {
		return (Map<String,T>) tables.computeIfAbsent(rowClass, key -> new LinkedHashMap<>());
	}

	String newIdentifier(Class<?> rowClass) {
		return rowClass.getSimpleName().replace("Dto", "").replaceAll("[a-z]", "") + "-" + sequence.incrementAndGet();
	}

	String name(Class<? extends AbstractDto> rowClass,String identifier) {
		AbstractDto row = identifier == null ? null : table(rowClass).get(identifier);
		return row == null ? null : row.getName();
	}

	/** The fields of a row class by their projection names. */
	static Map<String,Field> fields(Class<?> rowClass) {
		return FIELDS.computeIfAbsent(rowClass, key -> {
			Map<String,Field> fields = new LinkedHashMap<>();
			for (Class<?> type = rowClass; type != Object.class; type = type.getSuperclass())
				for (Field field : type.getDeclaredFields())
					if (field.isAnnotationPresent(JsonProperty.class)) {
						field.setAccessible(true);
						fields.put(field.getAnnotation(JsonProperty.class).value(), field);
					}
			return fields;
		});
	}

	static <T> T newInstance(Class<T> rowClass) {
		try {
			return rowClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException exception) {
			throw new IllegalStateException(exception);
		}
	}

	static void write(Object row,String name,String value) {
		Field field = fields(row.getClass()).get(name);
		set(field, row, field.getType() == LocalDateTime.class ? LocalDateTime.parse(value)
				: field.getType() == ValueType.class ? Core.getEnumerationValueByName(ValueType.class, value) : value);
	}

	static Object get(Field field,Object row) {
		try {
			return field.get(row);
		} catch (IllegalAccessException exception) {
			throw new IllegalStateException(exception);
		}
	}

	static void set(Field field,Object row,Object value) {
		try {
			field.set(row, value);
		} catch (IllegalAccessException exception) {
			throw new IllegalStateException(exception);
		}
	}
}
