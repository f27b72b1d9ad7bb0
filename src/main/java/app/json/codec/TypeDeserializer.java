/*
 * Contract for one deserializer in JsonParser2's ordered list; returning null defers to the next
 * one.
 */
package app.json.codec;

import java.lang.reflect.Type;

public interface TypeDeserializer {


    boolean supports(Class<?> type);


    Object deserialize(Object value, Type typeArgs);




}
