/*
 * Forwards a click on one usual-POI entry to the view's usualCallback as code 5, and does nothing
 * when no callback is set.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapRouteChooseUsualPoiView;

public final class UsualPoiClickListener5 implements View.OnClickListener
{
    public final MapRouteChooseUsualPoiView usualPoiView;

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one set after this listener was attached still
        // gets the click.
        MapRouteChooseUsualPoiView.UsualCallback usualCallback = this.usualPoiView.usualCallback;
        if (usualCallback != null) {
            usualCallback.onUsualPoiClick(5);
        }
    }

    public UsualPoiClickListener5(MapRouteChooseUsualPoiView mapRouteChooseUsualPoiView) {
        super();
        this.usualPoiView = mapRouteChooseUsualPoiView;
    }
}
