/*
 * Click handler that reports index 4 to the UsualCallback of a MapRouteSearchUsualPoiView,
 * counting from 1 as the first-slot handler does.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchUsualPoiView;

/**
 * 选择第四个常用点
 */
public final class UsualPoiFourthClickListener implements View.OnClickListener {

    public final MapRouteSearchUsualPoiView usualPoiView;

    public UsualPoiFourthClickListener(MapRouteSearchUsualPoiView usualPoiView) {
        this.usualPoiView = usualPoiView;
    }

    @Override
    public final void onClick(View v) {
        // The callback is read on each click, and a missing callback turns the tap into a no-op.
        MapRouteSearchUsualPoiView.UsualCallback usualCallback = usualPoiView.usualCallback;
        if (usualCallback != null) {
            usualCallback.onIndexSelected(4);
        }
    }
}
