package app.http.dispatch;

import android.os.Message;

import app.asr.request.WakeupRequest;
import app.config.ApiException2;
import app.context.ContextTask;
import app.context.MessageType;
import app.context.MessageType2;
import app.context.ProcessorState;
import app.resource.ResourceConfig;

/**
 * The wake-up processor: on the message pool's thread it copies its resource (MSG_NEW), runs the
 * recorder while listening (MSG_START to MSG_STOP or MSG_CANCEL) and frees it all on MSG_RELEASE;
 * errors go to the callback. The recorded audio is the native wake-up kernel's to score, and that
 * kernel is not in this build, so the data is not scored here.
 */
public final class AudioFeeder extends ContextTask {
    public ResourceConfig resourceConfig;
    public WakeupRequest request;

    @Override
    public void onMessage(MessageType2 msgType, Message msg) {
        switch (msgType) {
            case MSG_NEW:
                if (state == ProcessorState.STATE_IDLE) {
                    awaitBarrier(copyResources(settings));
                } else {
                    logInvalidState("new");
                }
                break;
            case MSG_START:
                if (state == ProcessorState.STATE_NEWED) {
                    recorder = createRecorder(this);
                    startRecorder(request, this);
                    transferState(ProcessorState.STATE_RUNNING);
                } else {
                    logInvalidState("start");
                }
                break;
            case MSG_STOP:
            case MSG_CANCEL:
                if (state == ProcessorState.STATE_RUNNING) {
                    releaseRecorder(this);
                    transferState(ProcessorState.STATE_NEWED);
                }
                break;
            case MSG_RELEASE:
                onRelease();
                break;
            case MSG_ERROR:
                releaseRecorder(this);
                transferState(ProcessorState.STATE_ERROR);
                sendMessage(MessageType.MSG_ERROR, msg.obj);
                break;
            default:
                break;
        }
    }

    /** Passes an engine's error on as MSG_ERROR, as postMessage does. */
    public void dispatch(MessageType2 msgType, ApiException2 error) {
        postMessage(msgType, error);
    }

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
