/*
 * Wraps a map entry's value as a listener that ignores whatever value it receives.
 */
package app.setup.params;

import android.webkit.ValueCallback;

import java.util.Map;

import webview.stat.core.Settings2;

/**
 * Forwards any received value to the entry's callback, passing the owner instead.
 */
public final class EntryCallback implements ValueCallback<Object> {
    public final OdexSetupContext owner;
    public final Map.Entry entry;
    public final ValueCallback<Settings2> callback;

    public EntryCallback(OdexSetupContext owner, Map.Entry entry) {
        this.owner = owner;
        this.entry = entry;
        // This cast checks only that the value is a ValueCallback and throws ClassCastException
        // here otherwise. The Settings2 type argument goes unchecked.
        this.callback = (ValueCallback<Settings2>) entry.getValue();
    }

    @Override
    public final void onReceiveValue(Object value) {
        callback.onReceiveValue(owner);
    }
}
