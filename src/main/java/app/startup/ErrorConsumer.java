/*
 * Serves as RxJava's global error handler, set in BaseApplication.onCreate; it does nothing with
 * the throwable it is given.
 */
package app.startup;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        int i = BaseApplication.DEFAULT_FLAG;
    }
}
