/*
 * Maps plain objects by reflection over the declared fields of the class and of each superclass up
 * to Object. deserialize creates the object with its no-argument constructor and fills each field
 * for which the b instance reports the field's name. serialize collects the non-null field values,
 * converted to plain values, into a map sorted by name. supports accepts every class, so this
 * adapter must stay last in both converter lists.
 */
package app.json.codec;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b;

public final class BeanTypeAdapter implements TypeDeserializer, TypeSerializer {



	@Override
	public final boolean supports(Class<?> type) {

		return true;

	}



	@Override
	public final Object deserialize(Object obj, Type typeArgs) {

		if (!obj.getClass().equals(b.class)) {
			return null;
		}

		b jo = (b) obj;

		Class<?> ccc = (Class<?>) typeArgs;
		try {
			Object oObject = ccc.newInstance();

			while (!Object.class.equals(ccc)) {	// 重点： 遍历父类元素
				Field[] fields = ccc.getDeclaredFields();
				if (fields != null && fields.length > 0) {
					String jsonName = "";

					for (Field field : fields) {

						jsonName = field.getName();
						Type fieldType = field.getGenericType();

						if (jo.b(jsonName)) {

							// 尝试设置可访问
							field.setAccessible(true);

							Object value = jo.a(jsonName);
							value = JsonParser2.convertObject(value, fieldType);

							field.set(oObject, value);

						}

					}
				}

				ccc = ccc.getSuperclass();
			}

			return oObject;

		} catch (Throwable e) {

			// Any failure, including a missing no-argument constructor, is rethrown unchanged and
			// unwrapped.
			throw sneakyThrow(e);
		}

	}





	@Override
	public final Object serialize(Object obj) {

		try {
			Map<String, Object> map = new TreeMap<String, Object>();
			Class<?> clazz = obj.getClass();

			String jsonName = "";
			while (!Object.class.equals(clazz)) {	// 重点： 遍历父类元素

				Field[] fields = clazz.getDeclaredFields();
				if (fields != null && fields.length > 0) {

					for (Field field : fields) {

						Object value = null;

						// Skips the enclosing-instance reference that inner classes hold.
						if (field != null && !"this$0".equals(field.getName())) {

							boolean k = field.isAccessible();
							field.setAccessible(true);

							Object o = field.get(obj);

							// json忽略Null属性
							if (o != null) {

								field.setAccessible(k);
								value = JsonSerializer.toPlainValue(o);

							}

							jsonName = field.getName();

						}

						if (value != null) {

							// Subclass fields are visited first. A same-named superclass field
							// with a non-null value therefore replaces the subclass's entry.
							map.put(jsonName, value);
						}

					}

				}
				clazz = clazz.getSuperclass();

			}

			return map;

		} catch (Throwable e) {

			throw sneakyThrow(e);
		}

	}


	// 原样抛出异常，不做包装
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets checked exceptions pass through without being declared.
		throw (T) thrown;
	}


}
