package app.json.base.convert;

import com.alibaba.fastjson.util.TypeUtils;

/** Number conversions of loosely typed JSON values, served by fastjson. */
public final class TypeConverter {
    private TypeConverter() {
    }

    public static Float toFloat(Object value) {
        return TypeUtils.castToFloat(value);
    }

    public static Integer toInteger(Object value) {
        return TypeUtils.castToInt(value);
    }
}
