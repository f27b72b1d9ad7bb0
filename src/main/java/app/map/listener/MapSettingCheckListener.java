/*
 * Check-change handler for a toggle on the MapSettingAct screen; it holds the activity but reads
 * neither the button nor the new checked state, and stores nothing.
 */
package app.map.listener;

import android.widget.CompoundButton;

import com.selrotro.lib.smart.assistant.map.MapSettingAct;

import selbevia.obfuscator.StringDecoder;

public final class MapSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MapSettingAct activity;

    public MapSettingCheckListener(MapSettingAct mapSettingAct) {
        this.activity = mapSettingAct;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        StringDecoder.decode(new byte[]{}, "");
    }
}
