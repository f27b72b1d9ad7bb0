/*
 * Handles a pick in the search-type list dialog: shows the chosen MapConstants.SEARCH_TYPES entry
 * in secondValueView, records the choice as three boolean preferences, sends a Mapping event
 * through RouteEventSender, and dismisses the dialog.
 */
package app.map.listener;

import app.model.flags.Mapping;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapSettingAct;

import java.util.Objects;

import selbevia.obfuscator.StringDecoder;

public final class MapStyleListener implements ItemClickListener2 {
    public final MapSettingAct settingAct;
    public final ListDialog dialog;

    public MapStyleListener(MapSettingAct act, ListDialog pDialog) {
        this.settingAct = act;
        this.dialog = pDialog;
    }

    @Override
    public void onItemClick(View view, int i) {
        StringDecoder.decode(new byte[]{}, "");
        // A null view only skips the text update; the preferences and the event still go out.
        TextView textView = this.settingAct.secondValueView;
        if (textView != null) {
            MapWalkRouteHolder mapConstants = MapConstants.INSTANCE;
            Objects.requireNonNull(mapConstants);
            String str = MapConstants.SEARCH_TYPES.get(i);
            textView.setText(str);
        }
        // For example position 1 stores false, true, false; any position outside 0 to 2 stores all
        // three as false.
        boolean isFirst = i == 0;
        boolean isSecond = i == 1;
        boolean isThird = i == 2;
        MapPrefs instance = MapPrefs.getInstance(this.settingAct);
        SharedPreferences.Editor edit = instance.prefs.edit();
        edit.putBoolean(MapPrefs.prefKey06, isFirst);
        edit.putBoolean(MapPrefs.prefKey07, isSecond);
        edit.putBoolean(MapPrefs.prefKey08, isThird);
        edit.apply();
        // Notify listeners that the setting changed
        Mapping mapping = new Mapping(StringDecoder.decode(new byte[]{}, ""), null, null, null, null);
        RouteEventSender routeEventSender = RouteEventSender.INSTANCE;
        routeEventSender.send(mapping);
        // The dialog closes only after the preferences are queued and the event is sent.
        this.dialog.dismiss();
    }
}
