/*
 * Relays an upstream's events to a downstream observer while also subscribing a ScopeObserver to a
 * second CompletableSource. The upstream Disposable is kept in subscription and the ScopeObserver
 * in resource. The subscriber counts as disposed once subscription holds DisposableState.DISPOSED.
 * Events reach downstream through SerialDelivery, which is given this object, itself an
 * AtomicInteger, and the shared ErrorHolder.
 */
package app.reactive.internal;

import io.reactivex.CompletableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposable subscriber.
 *
 * @param <T> value type
 */
public final class CallbackSubscriber<T> extends AtomicInteger implements Observer, Disposable {

    /**
     * Upstream Disposable; set once in onSubscribe and replaced by DISPOSED on a terminal event,
     * which is the only thing isDisposed checks.
     */
    public final AtomicReference<Disposable> subscription = new AtomicReference<>();

    public final AtomicReference<Disposable> resource = new AtomicReference<>();

    public final ErrorHolder errors = new ErrorHolder();

    public final CompletableSource scheduler;

    public final Observer<? super T> downstream;

    public CallbackSubscriber(CompletableSource scheduler, Observer<? super T> downstream) {
        this.scheduler = scheduler;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ScopeObserver s = new ScopeObserver(this);
        // The rest runs only when setOnce succeeds: downstream receives this subscriber before the
        // CompletableSource is subscribed, and the upstream Disposable is stored last.
        if (OnceHelper.setOnce(resource, s, CallbackSubscriber.class)) {
            downstream.onSubscribe(this);
            scheduler.subscribe(s);
            OnceHelper.setOnce(subscription, d, CallbackSubscriber.class);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            // Marking subscription first turns any later onNext, onError or onComplete into a
            // no-op, because each of them checks isDisposed.
            subscription.lazySet(DisposableState.DISPOSED);
            DisposableState.dispose(resource);

            SerialDelivery.onError(downstream, e, this, errors);
        }
    }

    @Override
    public void dispose() {
        DisposableState.dispose(resource);
        DisposableState.dispose(subscription);
    }

    @Override
    public void onNext(Object t) {
        // When SerialDelivery.onNext returns true, the subscriber tears down the same way it does
        // on a terminal event.
        if (!isDisposed() && SerialDelivery.onNext(downstream, t, this, errors)) {
            subscription.lazySet(DisposableState.DISPOSED);
            DisposableState.dispose(resource);
        }
    }

    @Override
    public boolean isDisposed() {
        return subscription.get() == DisposableState.DISPOSED;
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            subscription.lazySet(DisposableState.DISPOSED);
            DisposableState.dispose(resource);

            SerialDelivery.onComplete(downstream, this, errors);
        }
    }
}
