/*
 * Converts an enum to its constant name and back by matching that name.
 */
package app.json.codec;

import java.lang.reflect.Type;

public final class EnumTypeAdapter implements TypeDeserializer, TypeSerializer {



	@Override
	public final boolean supports(Class<?> type) {

		return Enum.class.isAssignableFrom(type);

	}



	@Override
	public final Object deserialize(Object obj, Type typeArgs) {

		// A string with no matching constant makes Enum.valueOf throw IllegalArgumentException.
		return Enum.valueOf((Class<Enum>) typeArgs, obj.toString());
	}



	@Override
	public final Object serialize(Object obj) {

		return ((Enum<?>) obj).name();

	}


}
