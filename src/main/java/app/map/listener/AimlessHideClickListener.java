/*
 * Click handler that hides four parts of the aimless-mode map screen: the panel, the stat and
 * speed text views, and the hide button itself. Each view is read from a field of the activity and
 * is hidden only when it is non-null, so a click before the views are bound does nothing to them.
 */
package app.map.listener;

import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapAimlessAct;

import selbevia.obfuscator.StringDecoder;

public final class AimlessHideClickListener implements View.OnClickListener {
    public final MapAimlessAct activity;

    public AimlessHideClickListener(MapAimlessAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MapAimlessAct activity = this.activity;
        int i = MapAimlessAct.MODE_NONE;
        StringDecoder.decode(new byte[]{}, "");

        View panel = activity.panelView;
        if (panel != null) {
            // 8 is View.GONE, so the view also gives up its space in the layout rather than just
            // turning invisible.
            panel.setVisibility(8);
        }
        TextView timeView = activity.statView;
        if (timeView != null) {
            timeView.setVisibility(8);
        }
        TextView distanceView = activity.speedView;
        if (distanceView != null) {
            distanceView.setVisibility(8);
        }
        View actionView = activity.hideView;
        if (actionView != null) {
            actionView.setVisibility(8);
        }
    }
}
