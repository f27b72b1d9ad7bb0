/*
 * Click handler that reports index 1 to the UsualCallback of a MapRouteSearchUsualPoiView,
 * numbering the first slot as 1.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchUsualPoiView;

/**
 * 选择第一个常用点
 */
public final class UsualPoiFirstClickListener implements View.OnClickListener {

    public final MapRouteSearchUsualPoiView usualPoiView;

    public UsualPoiFirstClickListener(MapRouteSearchUsualPoiView usualPoiView) {
        this.usualPoiView = usualPoiView;
    }

    @Override
    public final void onClick(View v) {
        // The callback is read on each click, and a missing callback turns the tap into a no-op.
        MapRouteSearchUsualPoiView.UsualCallback usualCallback = usualPoiView.usualCallback;
        if (usualCallback != null) {
            usualCallback.onIndexSelected(1);
        }
    }
}
