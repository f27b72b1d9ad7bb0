/*
 * Click handler that tells the held MapRouteChooseUsualPoiView's usual-POI callback that slot 2
 * was tapped; the slot number is fixed, not taken from the clicked view.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapRouteChooseUsualPoiView;

public final class ChooseUsualPoiClick2Listener implements View.OnClickListener {
    public final MapRouteChooseUsualPoiView view;

    public ChooseUsualPoiClick2Listener(MapRouteChooseUsualPoiView mapRouteChooseUsualPoiView) {
        this.view = mapRouteChooseUsualPoiView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MapRouteChooseUsualPoiView mapRouteChooseUsualPoiView = this.view;
        // The callback is read on each click, so one set after this listener was attached is still
        // used, and with none set the tap is silently dropped.
        if (mapRouteChooseUsualPoiView.usualCallback != null) {
            mapRouteChooseUsualPoiView.usualCallback.onUsualPoiClick(2);
        }
    }
}
