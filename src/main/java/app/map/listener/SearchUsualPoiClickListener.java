/*
 * Click handler that reports index 2 to the held MapRouteSearchUsualPoiView's callback; the index
 * is fixed for every click.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchUsualPoiView;

public final class SearchUsualPoiClickListener implements View.OnClickListener {
    public final MapRouteSearchUsualPoiView view;

    public SearchUsualPoiClickListener(MapRouteSearchUsualPoiView mapRouteSearchUsualPoiView) {
        this.view = mapRouteSearchUsualPoiView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MapRouteSearchUsualPoiView mapRouteSearchUsualPoiView = this.view;
        // The callback is looked up on each click, and with none set the click has no effect.
        if (mapRouteSearchUsualPoiView.usualCallback != null) {
            mapRouteSearchUsualPoiView.usualCallback.onIndexSelected(2);
        }
    }
}
