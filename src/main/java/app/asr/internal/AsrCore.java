package app.asr.internal;

import android.os.Message;

import app.asr.request.BaseRequest;
import app.asr.request.PauseRequest;
import app.context.ContextTask;
import app.context.MessageType;
import app.context.MessageType2;
import app.context.ProcessorState;

/**
 * The cloud recognition processor: on the message pool's thread it gets ready (MSG_NEW), runs the
 * recorder for one recognition (MSG_START until MSG_STOP or MSG_CANCEL) and frees it all on
 * MSG_RELEASE; errors go to the callback. The recognition server the SDK streams the audio to is
 * the vendor's and is not reached from this build, so no result comes back.
 */
public final class AsrCore extends ContextTask {
    public BaseRequest request;
    public PauseRequest pauseRequest;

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
                if (state == ProcessorState.STATE_NEWED && checkTrial(authState)) {
                    recorder = createRecorder(this);
                    startRecorder(request, this);
                    startNoSpeechTimeout(request);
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
                transferState(ProcessorState.STATE_NEWED);
                sendMessage(MessageType.MSG_ERROR, msg.obj);
                break;
            default:
                break;
        }
    }

    /** No speech came within the request's read timeout: the recognition stops. */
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
