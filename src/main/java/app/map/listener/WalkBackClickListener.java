/*
 * Click handler that forwards to the walking activity's onBackPressed, so the button behaves like
 * the system back key on that screen.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapWalkActivity;

public final class WalkBackClickListener implements View.OnClickListener {
    public final MapWalkActivity activity;

    public WalkBackClickListener(MapWalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
