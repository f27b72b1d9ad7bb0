/*
 * Holds a result string and a State value in volatile fields, so a write made on one thread is
 * seen by reads on another.
 */
package app.voice.assistant.control;

import selbevia.obfuscator.StringDecoder;

public final class TaskState {
    public volatile String result = "";
    public volatile State status = State.IDLE;

    public final void setResult(String str) {
        StringDecoder.decode(new byte[]{}, "");
        this.result = str;
    }

    public final void setStatus(State state) {
        StringDecoder.decode(new byte[]{}, "");
        this.status = state;
    }
}
