package app.voice.assistant.control;

import org.json.JSONObject;

import o0000.OooOOOO;
import o0000.OooOOoo.OooOOO.OooO00o;
import o0000.OooOOoo.OooOOO.OooOo;
import o0000.OooOOoo.OooOOOO.OooOo00;

import selbevia.obfuscator.StringDecoder;

public final class JsonParseTask extends OooOo00 implements OooO00o {
    public final TaskState state;
    public final OooOo<String, OooOOOO> callback;

    public JsonParseTask(OooOo<? super String, OooOOOO> callback, TaskState state) {
        super(0);
        this.callback = (OooOo<String, OooOOOO>) callback;
        this.state = state;
    }

    // Reads one field of the state's JSON result and hands it to the callback.
    @Override
    public Object OooO00o() {
        OooOo<String, OooOOOO> callback = this.callback;
        TaskState state = this.state;
        try {
            String optString = new JSONObject(state.result).optString(StringDecoder.decode(new byte[]{}, ""));
            StringDecoder.decode(new byte[]{}, "");
            callback.OooO0Oo(optString);
            return OooOOOO.OooO00o;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
