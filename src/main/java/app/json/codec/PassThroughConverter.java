/*
 * Converter for simple types that need no conversion: both directions return the given object
 * unchanged, and supports defers to Utils2.isSimpleType.
 */
package app.json.codec;

import java.lang.reflect.Type;

import app.core.support.Utils2;

public final class PassThroughConverter implements TypeDeserializer, TypeSerializer {
    @Override
    public final boolean supports(Class<?> clazz) {
        return Utils2.isSimpleType(clazz);
    }

    @Override
    public final Object deserialize(Object obj, Type targetType) {
        return obj;
    }

    @Override
    public final Object serialize(Object obj) {
        return obj;
    }
}
