/*
 * On click, puts the navigation view back into lock mode and hides the lock button, but only while
 * the activity's mapLocked flag is false.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapWalkActivity;

public final class LockModeClickListener implements View.OnClickListener {

    public final MapWalkActivity activity;

    public LockModeClickListener(MapWalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MapWalkActivity mapwalkactivity = this.activity;
        // When mapLocked is true the tap changes nothing, and the button keeps its current
        // visibility.
        if (!mapwalkactivity.mapLocked) {
            mapwalkactivity.naviView.recoverLockMode();
            mapwalkactivity.lockButton.setVisibility(View.GONE);
        }
    }
}
