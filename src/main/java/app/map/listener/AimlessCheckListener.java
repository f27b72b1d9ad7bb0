/*
 * Reacts to a check box change in MapAimlessAct. When a box is unchecked and the activity's
 * checkBox field is also unchecked, it checks that field's box again, so unchecking cannot leave
 * it cleared. Checking a box does nothing.
 */
package app.map.listener;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.selrotro.lib.smart.assistant.map.MapAimlessAct;

import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class AimlessCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MapAimlessAct act;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MapAimlessAct mapAimlessAct = this.act;
        int key = MapAimlessAct.MODE_NONE;
        StringDecoder.decode(new byte[]{}, "");
        // Only the unchecked transition matters, and the checkBox field is read fresh from the
        // activity on each call.
        if (!isChecked) {
            CheckBox checkBox = mapAimlessAct.checkBox;
            // checkNotNull throws a NullPointerException while the activity's checkBox is still
            // null, so this listener must fire only after the box is assigned.
            Intrinsics.checkNotNull(checkBox);
            // keep at least one of the two boxes checked
            if (!checkBox.isChecked()) {
                CheckBox checkBox2 = mapAimlessAct.checkBox;
                if (checkBox2 != null) {
                    checkBox2.setChecked(true);
                }
            }
        }
    }

    public AimlessCheckListener(MapAimlessAct mapAimlessAct) {
        this.act = mapAimlessAct;
    }
}
