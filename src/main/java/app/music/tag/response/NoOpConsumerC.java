/*
 * Shared singleton callback that discards its result. The argument is cast to Unit, so any other
 * non-null type throws ClassCastException.
 */
package app.music.tag.response;

import base.callback.ResultCallback;

import kotlin.Unit;

/**
 * Ignores the received event.
 */
public final class NoOpConsumerC implements ResultCallback {
    public static final NoOpConsumerC INSTANCE = new NoOpConsumerC();

    @Override
    public final void onResult(Object o) {
        Unit unit = (Unit) o;
        int i = MusicHomeFragment.$stable;
    }
}
