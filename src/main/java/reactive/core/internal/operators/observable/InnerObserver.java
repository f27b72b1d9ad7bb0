/*
 * Receives the signals of each inner source started by FlatMapObserver. Values pass straight to
 * actual, an error disposes the parent before reaching actual, and completion hands control back
 * to the parent so it can start the next source. The AtomicReference holds the inner Disposable.
 */
package reactive.core.internal.operators.observable;

import java.util.concurrent.atomic.AtomicReference;

import reactive.core.JsonNumber;

public final class InnerObserver<U>  extends AtomicReference<reactive.core.disposables.Disposable> implements JsonNumber<U> {

    public final JsonNumber<? super U> actual;
    public final FlatMapObserver<?, ?> parent;

    public InnerObserver(JsonNumber<? super U> actual, FlatMapObserver<?, ?> parent) {
        this.actual = actual;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(reactive.core.disposables.Disposable d) {
         reactive.core.internal.disposables.DisposableHelper.setOnce(this,d);
    }

    @Override
    public void onNext(U value) {
            actual.onNext(value);

    }

    @Override
    public void onError(Throwable e) {
          parent.dispose();
          actual.onError(e);
    }

    @Override
    public void onComplete() {
         parent.innerComplete();
    }

    public void dispose() {
        reactive.core.internal.disposables.DisposableHelper.dispose(this);
    }
}
