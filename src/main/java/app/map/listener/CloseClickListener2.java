/*
 * Click handler that closes the MapWalkRouteActivity it was built with by calling finish(), which
 * ends that screen.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapWalkRouteActivity;

public final class CloseClickListener2 implements View.OnClickListener {

    public final MapWalkRouteActivity activity;

    public CloseClickListener2(MapWalkRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
