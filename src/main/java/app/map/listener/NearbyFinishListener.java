/*
 * Closes MapNearbyAct when the view it is set on is tapped, by calling finish on the activity held
 * since construction.
 */
package app.map.listener;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapNearbyAct;

import selbevia.obfuscator.StringDecoder;

public final class NearbyFinishListener implements View.OnClickListener {

    public final MapNearbyAct act;

    @Override
    public final void onClick(View it) {
        Activity activity = this.act;
        int key = MapNearbyAct.DEFAULT_TAB;
        StringDecoder.decode(new byte[]{}, "");
        activity.finish();
    }

    public NearbyFinishListener(MapNearbyAct mapNearbyAct) {
        this.act = mapNearbyAct;
    }
}
