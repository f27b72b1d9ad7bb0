package app.asr.internal;

import android.os.Message;

import app.asr.request.BaseRequest;
import app.asr.request.PauseRequest;
import app.context.ContextTask;
import app.context.MessageType2;
import app.context.ProcessorState;

/**
 * The cloud recognition processor: ContextTask.handleLifecycle runs its messages; no speech within
 * the request's read timeout stops the recognition. The recognition server the SDK streams the
 * audio to is the vendor's and is not reached from this build, so no result comes back.
 */
public final class AsrCore extends ContextTask {
    public BaseRequest request;
    public PauseRequest pauseRequest;

    @Override
    public void onMessage(MessageType2 msgType, Message msg) {
        handleLifecycle(msgType, msg.obj, request);
    }

    @Override
    public void onNoSpeechTimeout() {
        postMessage(MessageType2.MSG_STOP, null);
    }

    @Override
    public void onRelease() {
        releaseRecorder(this);
        transferState(ProcessorState.STATE_IDLE);
        release();
    }
}
