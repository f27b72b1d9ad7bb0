/*
 * Result callback that calls the activity's trackPageStats when it receives a DataPair whose key
 * matches one expected value. Results with any other key are ignored, and the incoming object must
 * be a DataPair or the cast fails.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;

import base.DataPair;
import runtime.jvm.internal.StringUtils2;
import base.callback.ResultCallback;
import selbevia.obfuscator.StringDecoder;

public final class SearchResetHandler implements ResultCallback {

    public final MapAddressSearchAct activity;

    @Override
    public final void onResult(Object data) {
        DataPair pair = (DataPair) data;
        MapAddressSearchAct act = this.activity;
        if (!StringUtils2.isEqual(pair.key, StringDecoder.decode(new byte[]{}, ""))) {
            return;
        }
        act.trackPageStats();
    }

    public SearchResetHandler(MapAddressSearchAct act) {
        this.activity = act;
    }
}
