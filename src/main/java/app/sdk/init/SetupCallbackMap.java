/*
 * Maps four event keys to callback pairs whose first element is null and whose second is the
 * matching callback fetched from the owning InitManager. The callbacks are read once, at
 * construction, so replacing one in the manager afterwards does not update this map.
 */
package app.sdk.init;

import android.util.Pair;
import android.webkit.ValueCallback;

import java.util.HashMap;

public final class SetupCallbackMap extends HashMap<String, Pair<ValueCallback<app.sdk.core.event.SdkEvent>, ValueCallback<app.sdk.core.event.SdkEvent>>> {
    public SetupCallbackMap(final InitManager owner) {
        super();
        this.owner = owner;
        put("exception", new Pair<>(null, InitManager.getExceptionCallback(owner)));
        put("die_delegate", new Pair<>(null, InitManager.getDieDelegateCallback(owner)));
        put("be_init_success", new Pair<>(null, InitManager.getInitSuccessCallback(owner)));
        put("setup", new Pair<>(null, InitManager.getSetupCallback(owner)));
    }

    public final InitManager owner;
}
