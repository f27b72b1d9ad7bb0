/*
 * Timer task that calls the processor's onNoSpeechTimeout when it fires.
 */
package app.context;

import java.util.TimerTask;

public final class MusicPlayerManager extends TimerTask {
    public ContextTask processor;

    public MusicPlayerManager(ContextTask contextTask) {
        this.processor = contextTask;
    }

    @Override
    public final void run() {
        this.processor.onNoSpeechTimeout();
    }
}
