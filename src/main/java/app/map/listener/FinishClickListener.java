/*
 * Click handler that closes the map settings activity it was constructed with.
 */
package app.map.listener;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapSettingAct;

import selbevia.obfuscator.StringDecoder;

public final class FinishClickListener implements View.OnClickListener {
    public final MapSettingAct activity;

    public FinishClickListener(MapSettingAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = MapSettingAct.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        // Finishing is the only effect of the click; the activity is closed on the spot.
        activity.finish();
    }
}
