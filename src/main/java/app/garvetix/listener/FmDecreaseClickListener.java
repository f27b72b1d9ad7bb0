/*
 * Click handler that moves the ruler view 0.1 below the activity's current value, for example from
 * 98.5 to about 98.4. It sets only the ruler and leaves currentValue unchanged.
 */
package app.garvetix.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.garvetix.GarveTixActiivty;

import selbevia.obfuscator.StringDecoder;

public final class FmDecreaseClickListener implements View.OnClickListener {
    public final GarveTixActiivty activity;

    public FmDecreaseClickListener(GarveTixActiivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        activity.getRulerView().setValue(activity.currentValue - 0.1F);
    }
}
