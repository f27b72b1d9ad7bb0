/*
 * Forwards a click to the MapMainUsualPoiView's usualCallback as onPoiSelected(1). If no callback
 * is set, the click is ignored.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapMainUsualPoiView;

public final class UsualPoiClickListener2 implements View.OnClickListener {

    public final MapMainUsualPoiView view;

    @Override
    public final void onClick(View it) {
        MapMainUsualPoiView.UsualPoiCallback callback = this.view.usualCallback;
        if (callback != null) {
            ((PoiSelectListener3) callback).onPoiSelected(1);
        }
    }

    public UsualPoiClickListener2(MapMainUsualPoiView mapMainUsualPoiView) {
        this.view = mapMainUsualPoiView;
    }
}
