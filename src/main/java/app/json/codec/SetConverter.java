/*
 * Turns an instance of a into a HashSet, converting each element from a.a(i) through JsonParser2
 * to the set's declared element type.
 */
package app.json.codec;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a;

public final class SetConverter implements TypeDeserializer {
    @Override
    public final boolean supports(Class<?> clazz) {
        return Set.class.isAssignableFrom(clazz);
    }

    @Override
    public final Object deserialize(Object obj, Type targetType) {
        // Anything not exactly of class a, subclasses included, returns null.
        if (!obj.getClass().equals(a.class)) {
            return null;
        }
        
        a jsonArray = (a) obj;
        Set<Object> result = new HashSet<>();
        
        // Raw Set targets convert elements as Object; for Set<Integer> the first type argument,
        // Integer, is used.
        Type elementType = Object.class;
        if (targetType instanceof ParameterizedType) {
            elementType = ((ParameterizedType) targetType).getActualTypeArguments()[0];
        }
        
        for (int i = 0; i < jsonArray.a(); i++) {
            Object element = JsonParser2.convertObject(jsonArray.a(i), elementType);
            result.add(element);
        }
        
        return result;
    }
}
