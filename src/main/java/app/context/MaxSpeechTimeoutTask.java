/*
 * Timer task that, when it fires, calls onRelease on its context task and then logs a debug
 * message under that task's tag.
 */
package app.context;

import app.file.Logger2;

import java.util.TimerTask;

public final class MaxSpeechTimeoutTask extends TimerTask {
    public ContextTask processor;

    public MaxSpeechTimeoutTask(ContextTask processor) {
        super();
        this.processor = processor;
    }

    @Override
    public final void run() {
        processor.onRelease();
        Logger2.debug(processor.tag, "max speech timeout");
    }
}
