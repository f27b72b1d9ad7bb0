/*
 * Contract for one serializer in JsonSerializer's ordered list; returning null defers to the next
 * one.
 */
package app.json.codec;

public interface TypeSerializer {



    boolean supports(Class<?> type);




    Object serialize(Object obj);

}
