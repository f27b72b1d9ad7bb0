/*
 * Maps each setup event name to a pair of callbacks, built with a null first slot and the owner's
 * matching handler second, so an event name selects its handler.
 */
package app.setup.params;

import android.util.Pair;
import android.webkit.ValueCallback;

import java.util.HashMap;

import app.asynctask.ConfigurableTask;

public final class CallbackMap extends HashMap<String, Pair<ValueCallback<ConfigurableTask>, ValueCallback<ConfigurableTask>>> {
    public final SetupContext owner;

    public CallbackMap(SetupContext context) {
        owner = context;

        // These keys match the names that callbacks pass to SetupContext.reportEvent, such as
        // "exception" and "setup".
        put("exception", new Pair<>(null, owner.exceptionCallback));
        put("die_delegate", new Pair<>(null, owner.dieCallback));
        put("be_init_success", new Pair<>(null, owner.initSuccessCallback));
        put("setup", new Pair<>(null, owner.setupCallback));
    }
}
