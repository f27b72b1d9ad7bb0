/*
 * Handles a pick in the route-type list dialog: shows the chosen entry of MapConstants.ROUTE_TYPES
 * in the setting screen's firstValueView, stores which of five options is chosen as five boolean
 * preferences, then dismisses the dialog.
 */
package app.map.listener;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapSettingAct;

import java.util.Objects;

import selbevia.obfuscator.StringDecoder;

public final class MapModeListener implements ItemClickListener2 {
    public final MapSettingAct settingAct;
    public final ListDialog dialog;

    public MapModeListener(MapSettingAct act, ListDialog dialog) {
        this.settingAct = act;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        StringDecoder.decode(new byte[]{}, "");
        // The label update is skipped when the view is null, but the preferences are still
        // written.
        TextView textView = this.settingAct.firstValueView;
        if (textView != null) {
            MapWalkRouteHolder mapConstants = MapConstants.INSTANCE;
            Objects.requireNonNull(mapConstants);
            // position indexes ROUTE_TYPES directly, so a position outside its range throws before
            // anything is saved.
            String item = MapConstants.ROUTE_TYPES.get(position);
            textView.setText(item);
        }
        // For positions 0 to 4 exactly one flag is true; for example position 2 writes false,
        // false, true, false, false. Any other position writes all five as false.
        boolean isFirst = position == 0;
        boolean isSecond = position == 1;
        boolean isThird = position == 2;
        boolean isFourth = position == 3;
        boolean isFifth = position == 4;
        MapPrefs prefs = MapPrefs.getInstance(this.settingAct);
        // Only the flag of the selected option is set
        SharedPreferences.Editor edit = prefs.prefs.edit();
        edit.putBoolean(MapPrefs.prefKey01, isFirst);
        edit.putBoolean(MapPrefs.prefKey02, isSecond);
        edit.putBoolean(MapPrefs.prefKey03, isThird);
        edit.putBoolean(MapPrefs.prefKey04, isFourth);
        edit.putBoolean(MapPrefs.prefKey05, isFifth);
        // apply() writes in the background, so the dialog is dismissed without waiting for the
        // commit to disk.
        edit.apply();
        this.dialog.dismiss();
    }
}
