package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapRouteChooseUsualPoiView;

/**
 * 默认经过POI点击监听器
 */
public final class UsualPoiClickListener implements View.OnClickListener {
    public final MapRouteChooseUsualPoiView usualPoiView;

    public UsualPoiClickListener(MapRouteChooseUsualPoiView usualPoiView) {
        this.usualPoiView = usualPoiView;
    }

    @Override
    public final void onClick(View view) {
        final MapRouteChooseUsualPoiView.UsualCallback callback = usualPoiView.usualCallback;
        if (callback != null) {
            callback.onUsualPoiClick(1);
        }
    }
}
