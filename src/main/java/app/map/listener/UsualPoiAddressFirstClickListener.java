/*
 * Click handler for the first usual-address slot of a MapSearchUsualPoiView; it passes index 1 to
 * the view's UsualAddressCallback.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapSearchUsualPoiView;

/**
 * 地址搜索页第一个常用点点击
 */
public final class UsualPoiAddressFirstClickListener implements View.OnClickListener {

    public final MapSearchUsualPoiView usualPoiView;

    public UsualPoiAddressFirstClickListener(MapSearchUsualPoiView usualPoiView) {
        this.usualPoiView = usualPoiView;
    }

    @Override
    public final void onClick(View v) {
        // The callback is read at click time, so one set after construction is still used; with
        // none set, the click does nothing.
        MapSearchUsualPoiView.UsualAddressCallback usualAddressCallback = usualPoiView.usualAddressCallback;
        if (usualAddressCallback != null) {
            usualAddressCallback.onSelect(1);
        }
    }
}
