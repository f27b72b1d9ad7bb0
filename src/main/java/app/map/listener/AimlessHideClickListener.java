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
        int i = MapAimlessAct.initialState;
        StringDecoder.decode(new byte[]{}, "");

        View panel = activity.panel;
        if (panel != null) {
            panel.setVisibility(8);
        }
        TextView timeView = activity.timeView;
        if (timeView != null) {
            timeView.setVisibility(8);
        }
        TextView distanceView = activity.distanceView;
        if (distanceView != null) {
            distanceView.setVisibility(8);
        }
        View actionView = activity.actionView;
        if (actionView != null) {
            actionView.setVisibility(8);
        }
    }
}
