package app.http.dispatch;

import android.os.Message;

import app.asr.request.WakeupRequest;
import app.config.ApiException2;
import app.context.ContextTask;
import app.context.MessageType2;
import app.context.ProcessorState;
import app.resource.ResourceConfig;

/**
 * The wake-up processor: ContextTask.handleLifecycle runs its messages. The recorded audio is the
 * native wake-up kernel's to score, and that kernel is not in this build, so nothing is scored.
 */
public final class AudioFeeder extends ContextTask {
    public ResourceConfig resourceConfig;
    public WakeupRequest request;

    @Override
    public void onMessage(MessageType2 msgType, Message msg) {
        handleLifecycle(msgType, msg.obj, request);
    }

    /** Passes an engine's error on as MSG_ERROR, as postMessage does. */
    public void dispatch(MessageType2 msgType, ApiException2 error) {
        postMessage(msgType, error);
    }

    /** A wake-up request has no read timeout, so this never fires. */
    @Override
    public void onNoSpeechTimeout() {
    }

    @Override
    public void onRelease() {
        releaseRecorder(this);
        transferState(ProcessorState.STATE_IDLE);
        release();
    }
}
