/*
 * Turns an object into JSON text. toPlainValue runs the first serializer that accepts the object's
 * class and gives a non-null result, reducing the object to simple values, lists or maps. toJson
 * then wraps a simple value or map in b, or a collection in a. The serializer order mirrors
 * JsonParser2, with BeanTypeAdapter last because it accepts every class.
 */
package app.json.codec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.core.support.Utils2;

import org.json.alipay.a;
import org.json.alipay.b;

public abstract class JsonSerializer {


	public static List<TypeSerializer> serializers = new ArrayList<TypeSerializer>();

	static {

		// 顺序不能更改 !!!
		serializers.add(new PassThroughConverter());
		serializers.add(new EnumTypeAdapter());
		serializers.add(new DateTypeAdapter());
		serializers.add(new BackClickListener());

		serializers.add(new AsrRuntime());
		serializers.add(new ArrayTypeAdapter());
		serializers.add(new BeanTypeAdapter());

	}




	public static String toJson(Object src) {
		
		if (src == null) {
			
			return null;
		}

		Object obj = toPlainValue(src);
		
		if (Utils2.isSimpleType(obj.getClass())) {
			return b.c(obj.toString());
		}
		else if (Collection.class.isAssignableFrom(obj.getClass())) {
			
			@SuppressWarnings("unchecked")
			List<Object> list = (List<Object>) obj;
			a array = new a(list);
			return array.toString();
		}
		else if (Map.class.isAssignableFrom(obj.getClass())) {
			
			@SuppressWarnings("unchecked")
			Map<Object, Object > map = (Map<Object, Object>) obj;
			b jo = new b(map);
			return jo.toString();
		}
		
		// Reached when the plain value is not a simple type, a collection or a map.
		throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
	}



	
	public static Object toPlainValue(final Object raw) {

		// Null maps to null, so array elements holding null pass through as null list entries.
		if (raw == null) {

			return null;
		}


		for (TypeSerializer d : serializers) {

			if (d.supports(raw.getClass())) {

				Object v = d.serialize(raw);
				if (v != null) {

					return v;
				}
			}
		}

    	throw new IllegalArgumentException("Unsupported Class : " + raw.getClass());
	}


}
