/*
 * Zero-argument factory whose shared INSTANCE creates a new fixed pool of two worker threads on
 * every invoke, rather than reusing one pool.
 */
package app.dispatch;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreadPoolProvider extends Lambda implements Function0 {
    public static final ThreadPoolProvider INSTANCE = new ThreadPoolProvider();

    public ThreadPoolProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Executors.newFixedThreadPool(2);
    }
}
