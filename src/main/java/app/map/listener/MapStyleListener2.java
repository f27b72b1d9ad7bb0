/*
 * Handles a pick in a list dialog on the map settings screen. It shows the chosen alias text in
 * the activity's third value view, stores the choice as three preference flags and closes the
 * dialog.
 */
package app.map.listener;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapSettingAct;

import selbevia.obfuscator.StringDecoder;

public final class MapStyleListener2 implements ItemClickListener2 {

    public final MapSettingAct activity;

    public final ListDialog dialog;

    @Override
    public void onItemClick(View view, int position) {
        // The decoded value is not used
        StringDecoder.decode(new byte[]{}, "");
        TextView thirdValueView = activity.thirdValueView;
        if (thirdValueView != null) {
            // The position indexes ALIAS_TYPES. A position past its end throws here, before any
            // preference is written.
            thirdValueView.setText(MapConstants.ALIAS_TYPES.get(position));
        }
        MapPrefs mapPrefs = MapPrefs.getInstance(activity);
        SharedPreferences.Editor editor = mapPrefs.prefs.edit();
        // Positions 0 to 2 make exactly one flag true. Any other position writes all three as
        // false.
        editor.putBoolean(MapPrefs.KEY_ALIAS_FIRST, position == 0);
        editor.putBoolean(MapPrefs.KEY_ALIAS_SECOND, position == 1);
        editor.putBoolean(MapPrefs.KEY_ALIAS_THIRD, position == 2);
        editor.apply();
        dialog.dismiss();
    }

    public MapStyleListener2(MapSettingAct activity, ListDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
