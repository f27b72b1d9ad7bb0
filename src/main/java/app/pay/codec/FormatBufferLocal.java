/*
 * Gives each thread its own FormatBuffer, created on that thread's first get().
 */
package app.pay.codec;

//通常每个值都储存在单独的Thread对象中，并且ThreadLocal对象全局共享，但每个Thread只维护（只能访问）一个值的副本。
public final class FormatBufferLocal extends ThreadLocal{
    @Override
    public Object initialValue()
    {
        return new FormatBuffer();
    }
}
