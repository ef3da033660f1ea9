// Stand-in for the scripting server's API, which can't be had.
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.core.StringCore;
import ci.gouv.dgbf.extension.server.service.api.IdentifiableClient;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import jakarta.inject.Inject;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** A client of the server, here the server itself: its rows are kept in the Database. */
public abstract class AbstractClient<T extends AbstractDto> implements IdentifiableClient<T> {

	static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

	@Inject Database database;

	@SuppressWarnings("unchecked")
	Class<T> rowClass() {
		return (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	Map<String,T> rows() {
		return database.table(rowClass());
	}

	@Override
	public List<T> getMany(ProjectionDto projection,Object filter) {
		return rows().values().stream().filter(row -> keeps(row, filter)).map(row -> project(row, projection)).toList();
	}

	@Override
	public T getOne(String identifier,ProjectionDto projection) {
		T row = rows().get(identifier);
		return row == null ? null : project(row, projection);
	}

	/** A copy of the row with its labels filled in, and only the projection's names set. */
	T project(T row,ProjectionDto projection) {
		T copy = Database.newInstance(rowClass());
		Database.fields(rowClass()).values().forEach(field -> Database.set(field, copy, Database.get(field, row)));
		fill(copy);
		if (copy.getAsString() == null)
			copy.setAsString(join(copy.getCode(), copy.getName()));
		if (projection != null)
			Database.fields(rowClass()).forEach((name,field) -> {
				if (!projection.getNames().contains(name))
					Database.set(field, copy, null);
			});
		return copy;
	}

	/** Fills the labels (the ...Chaine names) of a copy of a row. */
	void fill(T row) {}

	boolean keeps(T row,Object filter) {
		return true;
	}

	/** What the server refuses in a row to store, null when nothing. */
	String refusal(T row) {
		if (StringCore.isBlank(row.getCode()))
			return "Le code est obligatoire";
		return StringCore.isBlank(row.getName()) ? "Le libellé est obligatoire" : null;
	}

	String save(T request,boolean create) {
		T row = store(request, create);
		return "Enregistré : " + join(row.getIdentifier(), row.getCode(), row.getName());
	}

	/** Stores a new row, or changes the stored one, from a request; the labels are not stored. */
	T store(T request,boolean create) {
		String refusal = refusal(request);
		if (refusal != null)
			throw new IllegalArgumentException(refusal);
		T row = create ? Database.newInstance(rowClass()) : stored(request.getIdentifier());
		for (Map.Entry<String,Field> entry : Database.fields(rowClass()).entrySet())
			if (!entry.getKey().equals("identifiant") && !entry.getKey().toLowerCase().endsWith("chaine"))
				Database.set(entry.getValue(), row, Database.get(entry.getValue(), request));
		if (create) {
			row.setIdentifier(database.newIdentifier(rowClass()));
			rows().put(row.getIdentifier(), row);
		}
		return row;
	}

	T stored(String identifier) {
		T row = rows().get(identifier);
		if (row == null)
			throw new IllegalArgumentException("Identifiant inconnu : " + identifier);
		return row;
	}

	static String format(LocalDateTime date) {
		return date == null ? null : DATE_FORMATTER.format(date);
	}

	static String join(String...strings) {
		return Stream.of(strings).filter(Objects::nonNull).collect(Collectors.joining(" - "));
	}

	/** Whether the period [from, to] of a row meets [from, to]; a missing date leaves its side open. */
	static boolean meets(LocalDateTime rowFrom,LocalDateTime rowTo,LocalDateTime from,LocalDateTime to) {
		return (from == null || rowTo == null || !rowTo.isBefore(from)) && (to == null || rowFrom == null || !rowFrom.isAfter(to));
	}
}
