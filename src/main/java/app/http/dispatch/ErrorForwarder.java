/*
 * Bridges ErrorListener to AudioFeeder: each ApiException2 reported is dispatched to the feeder as
 * an MSG_ERROR message carrying that exception.
 */
package app.http.dispatch;

import app.config.ApiException2;
import app.context.ErrorListener;
import app.context.MessageType2;

public final class ErrorForwarder implements ErrorListener {
    public AudioFeeder handler;

    public ErrorForwarder(AudioFeeder handler) {
        this.handler = handler;
    }

    @Override
    public final void onError(ApiException2 apiException) {
        this.handler.dispatch(MessageType2.MSG_ERROR, apiException);
    }
}
