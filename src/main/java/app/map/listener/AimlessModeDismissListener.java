/*
 * Saves the dialog choices of a MapAimlessAct when the dialog closes, then starts aimless
 * navigation in a mode picked from its two check boxes. All four widget states (two check boxes
 * and two radio buttons) go to the preferences held by MapPrefs, but only the check boxes decide
 * the mode. Each branch then adds a log line to logItems and asks the list adapter to redraw.
 */
package app.map.listener;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.selrotro.lib.smart.assistant.map.MapAimlessAct;

import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

/**
 * 弹窗关闭时：保存偏好并启动对应模式
 */
public final class AimlessModeDismissListener implements DialogInterface.OnDismissListener {


    public final MapAimlessAct activity;

    public AimlessModeDismissListener(MapAimlessAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MapAimlessAct activity = this.activity;
        int i2 = MapAimlessAct.MODE_NONE;
        StringDecoder.decode(new byte[]{/* length: 0 */}, "");
        MapPrefs prefs = MapPrefs.getInstance(activity);
        CheckBox firstBox = activity.checkBox;
        // Every widget is null-checked before the editor opens, so a missing view throws and
        // nothing is saved.
        Intrinsics.checkNotNull(firstBox);
        boolean isChecked = firstBox.isChecked();
        CheckBox secondBox = activity.extraCheckBox;
        Intrinsics.checkNotNull(secondBox);
        boolean isChecked2 = secondBox.isChecked();
        RadioButton firstRadio = activity.radioButton;
        Intrinsics.checkNotNull(firstRadio);
        boolean isChecked3 = firstRadio.isChecked();
        RadioButton secondRadio = activity.extraRadioButton;
        Intrinsics.checkNotNull(secondRadio);
        boolean isChecked4 = secondRadio.isChecked();
        // The four values go through one editor, and apply() sets them in memory at once and
        // writes them to disk in the background.
        SharedPreferences.Editor editor = prefs.prefs.edit();
        editor.putBoolean(MapPrefs.KEY_FIRST_BOX, isChecked);
        editor.putBoolean(MapPrefs.KEY_SECOND_BOX, isChecked2);
        editor.putBoolean(MapPrefs.KEY_FIRST_RADIO, isChecked3);
        editor.putBoolean(MapPrefs.KEY_SECOND_RADIO, isChecked4);
        editor.apply();
        CheckBox firstBox2 = activity.checkBox;
        Intrinsics.checkNotNull(firstBox2);
        // With both boxes checked, mode 3 starts and the method returns, so the code below sees
        // only cases where at least one box is clear.
        if (firstBox2.isChecked()) {
            CheckBox secondBox2 = activity.extraCheckBox;
            Intrinsics.checkNotNull(secondBox2);
            if (secondBox2.isChecked()) {
                // A null navigator skips only the mode start; the log line and the redraw still
                // happen.
                if (activity.aMapNavi != null) {
                    activity.aMapNavi.startAimlessMode(3);
                }
                activity.logItems.add(StringDecoder.decode(new byte[]{/* length: 0 */}, ""));
                ArrayAdapter arrayAdapter = activity.listAdapter;
                if (arrayAdapter == null) {
                    return;
                }
                arrayAdapter.notifyDataSetChanged();
                return;
            }
        }
        CheckBox firstBox3 = activity.checkBox;
        Intrinsics.checkNotNull(firstBox3);
        // A clear first box starts mode 2 whatever the second box says. A checked first box with a
        // clear second box starts mode 1: for example, on/off fails the inner test above and lands
        // in the else branch.
        if (!firstBox3.isChecked()) {
            if (activity.aMapNavi != null) {
                activity.aMapNavi.startAimlessMode(2);
            }
            activity.logItems.add(StringDecoder.decode(new byte[]{/* length: 0 */}, ""));
            ArrayAdapter arrayAdapter2 = activity.listAdapter;
            if (arrayAdapter2 != null) {
                arrayAdapter2.notifyDataSetChanged();
            }
        } else {
            if (activity.aMapNavi != null) {
                activity.aMapNavi.startAimlessMode(1);
            }
            activity.logItems.add(StringDecoder.decode(new byte[]{/* length: 0 */}, ""));
            ArrayAdapter arrayAdapter3 = activity.listAdapter;
            if (arrayAdapter3 != null) {
                arrayAdapter3.notifyDataSetChanged();
            }
        }
    }
}
