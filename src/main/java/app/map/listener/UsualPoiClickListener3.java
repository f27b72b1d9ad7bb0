/*
 * Forwards a click to the owning view's UsualCallback as index 3, which UsualPoiActionListener
 * handles through destItem; with no callback set, the click does nothing.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchUsualPoiView;

public final class UsualPoiClickListener3 implements View.OnClickListener {
    public final MapRouteSearchUsualPoiView view;

    public UsualPoiClickListener3(MapRouteSearchUsualPoiView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        MapRouteSearchUsualPoiView.UsualCallback usualCallback = this.view.usualCallback;
        if (usualCallback != null) {
            usualCallback.onIndexSelected(3);
        }
    }
}
