/*
 * Click handler that passes the text in the activity's fourth value view to updateFrequency, so
 * tapping that view applies the value it shows.
 */
package app.garvetix.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.garvetix.GarveTixActiivty;

import selbevia.obfuscator.StringDecoder;

public final class FrequencyInputListener implements View.OnClickListener {
    public final GarveTixActiivty activity;

    public FrequencyInputListener(GarveTixActiivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        activity.updateFrequency(activity.getTvFourthValue().getText().toString());
    }
}
