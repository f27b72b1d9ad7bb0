/*
 * Click handler that passes the text in the activity's first value view to updateFrequency, so
 * tapping that view applies the value it shows.
 */
package app.garvetix.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.garvetix.GarveTixActiivty;

import selbevia.obfuscator.StringDecoder;

public final class ChannelInputListener implements View.OnClickListener {
    public final GarveTixActiivty activity;

    public ChannelInputListener(GarveTixActiivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        activity.updateFrequency(activity.getTvFirstValue().getText().toString());
    }
}
