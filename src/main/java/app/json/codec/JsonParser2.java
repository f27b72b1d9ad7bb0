/*
 * Parses JSON text into a requested Java type. parseJson chooses a or b by the outer brackets, and
 * convertObject tries the registered deserializers in list order. The first one whose supports
 * accepts the raw class and that returns a non-null value wins. BeanTypeAdapter accepts
 * everything, so it sits last.
 */
package app.json.codec;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.core.support.Utils2;

import org.json.alipay.a;
import org.json.alipay.b;

public abstract class JsonParser2 {


	public static List<TypeDeserializer> deserializers = new ArrayList<TypeDeserializer>();

	static {

		// 顺序不能更改 !!!
		deserializers.add(new PassThroughConverter());
		deserializers.add(new EnumTypeAdapter());
		deserializers.add(new DateTypeAdapter());
		deserializers.add(new BackClickListener());
		deserializers.add(new SetConverter());
		deserializers.add(new AsrRuntime());
		deserializers.add(new ArrayTypeAdapter());
		deserializers.add(new BeanTypeAdapter());

	}



	public static final <T> T convertObject(Object obj, Type type) {

		for (TypeDeserializer d : deserializers) {

			if (d.supports(Utils2.getRawClass(type))) {

				Object v = d.deserialize(obj, type);
				if (v != null) {

					return (T) v;
				}
			}
		}
		// Null is also returned when every matching deserializer returned null.
		return null;
	}





	public static final Object parseJson(String json, Type type) {

		if (json == null || json.length() == 0) {

			return null;
		}

        // Whitespace-only text passes the empty check above, so once trimmed it reaches
        // convertObject as an empty string.
        json = json.trim();

        Object obj;

        if (json.startsWith("[") && json.endsWith("]")) {	// json array format

        	obj = new a(json);

        } else if (json.startsWith("{") && json.endsWith("}")) {	// json object format

            obj = new b(json);

        } else {	// simple json format

            return convertObject(json, type);
        }

		return convertObject(obj, type);
	}


}
