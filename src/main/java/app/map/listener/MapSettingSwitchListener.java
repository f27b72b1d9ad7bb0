/*
 * Persists a map-setting switch: each check change copies the new state into MapSettingAct.enabled
 * and writes it under MapPrefs.prefKey12 in the preferences held by the MapPrefs instance.
 */
package app.map.listener;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.selrotro.lib.smart.assistant.map.MapSettingAct;

import selbevia.obfuscator.StringDecoder;

public final class MapSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MapSettingAct activity;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MapSettingAct mapSettingAct = this.activity;
        int i = MapSettingAct.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        mapSettingAct.enabled = z;
        MapPrefs mapPrefs = MapPrefs.getInstance(mapSettingAct);
        Boolean bool = mapSettingAct.enabled;
        // apply() writes asynchronously and returns at once, while the activity's enabled field
        // already holds the new value.
        SharedPreferences.Editor edit = mapPrefs.prefs.edit();
        edit.putBoolean(MapPrefs.prefKey12, bool);
        edit.apply();
    }

    public MapSettingSwitchListener(MapSettingAct mapSettingAct) {
        this.activity = mapSettingAct;
    }
}
