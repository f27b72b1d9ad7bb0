/*
 * Wraps a no-argument Kotlin function that reads the text stored in a TaskState, parses it as a
 * JSON object and passes one string field of it to a one-argument callback. The state is read when
 * invoke runs, not when the task is built, so any setResult made before then is seen.
 */
package app.voice.assistant.control;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import selbevia.obfuscator.StringDecoder;

public final class JsonParseTask extends Lambda implements Function0 {
    public final TaskState state;
    public final Function1<String, Unit> callback;

    public JsonParseTask(Function1<? super String, Unit> callback, TaskState state) {
        super(0);
        this.callback = (Function1<String, Unit>) callback;
        this.state = state;
    }

    // Reads one field of the state's JSON result and hands it to the callback.
    @Override
    public Object invoke() {
        Function1<String, Unit> callback = this.callback;
        TaskState state = this.state;
        try {
            // The result is parsed afresh on each call; text that is not valid JSON throws
            // JSONException, which rethrow passes on unchecked, and a missing key gives
            // optString's empty-string default rather than null.
            String optString = new JSONObject(state.result).optString(StringDecoder.decode(new byte[]{}, ""));
            StringDecoder.decode(new byte[]{}, "");
            callback.invoke(optString);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
