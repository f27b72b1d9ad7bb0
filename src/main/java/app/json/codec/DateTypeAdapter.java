/*
 * Converts Date values to and from epoch milliseconds.
 */
package app.json.codec;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateTypeAdapter implements TypeDeserializer, TypeSerializer {



	@Override
	public final boolean supports(Class<?> type) {

		return Date.class.isAssignableFrom(type);
	}



	@Override
	public final Object deserialize(Object obj, Type ptype) {

		// The input must be a Long; any other type fails with ClassCastException.
		return new Date((Long) obj);
	}



	@Override
	public final Object serialize(Object o) {

		return ((Date) o).getTime();
	}


}
