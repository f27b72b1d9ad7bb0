/*
 * Converts between Java arrays and lists. deserialize builds a typed array from an a instance,
 * converting each element to the component type through JsonParser2. serialize turns any array
 * into a List of plain values through JsonSerializer.
 */
package app.json.codec;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;

public final class ArrayTypeAdapter implements TypeDeserializer, TypeSerializer {


	@Override
	public final boolean supports(Class<?> type) {

		return type.isArray();

	}



	@Override
	public final Object deserialize(Object obj, Type typeArgs) {

		if (!obj.getClass().equals(a.class)) {
			// Returning null lets JsonParser2.convertObject fall through to the next deserializer
			// in its list.
			return null;
		}

		a array = (a) obj;

		if (typeArgs instanceof GenericArrayType) {

			// Only Class-based array types are handled, because the cast below needs a Class.
			throw new IllegalArgumentException("Does not support generic array!");
		}

		Class<?> ctype = ((Class<?>) typeArgs).getComponentType();

		int len = array.a();
		Object arr = Array.newInstance(ctype, len);

		for (int i = 0; i < len ; i++) {

			Object item = array.a(i);
			item = JsonParser2.convertObject(item, ctype);
			Array.set(arr, i, item);
		}

		return arr;
	}



	@Override
	public final Object serialize(Object obj) {

		int len = Array.getLength(obj);
		List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < len; i++) {
			list.add(JsonSerializer.toPlainValue(Array.get(obj, i)));
		}
		return list;
	}


}
