/*
 * Click handler shared by two usual-place views; only one of its two fields is set, depending on
 * which constructor was used. For a MapRouteChooseUsualPoiView it reports type 1 to that view's
 * usualCallback. Otherwise it reports 5 to the MapMainUsualPoiView's callback. A null callback
 * makes the click do nothing.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapMainUsualPoiView;
import com.selrotro.lib.smart.assistant.map.MapRouteChooseUsualPoiView;

/**
 * 常用地点视图点击监听器
 *
 * 点击时若已设置回调，则以类型 5 通知回调；路线选择页的默认经过POI以类型 1 通知。
 */
public final class UsualPoiClickListener implements View.OnClickListener {

    // 持有MapMainUsualPoiView引用
    public final MapMainUsualPoiView view;
    public final MapRouteChooseUsualPoiView usualPoiView;

    /**
     * 构造方法
     * @param view 常用地点视图
     */
    public UsualPoiClickListener(MapMainUsualPoiView view) {
        this.view = view;
        this.usualPoiView = null;
    }

    public UsualPoiClickListener(MapRouteChooseUsualPoiView usualPoiView) {
        this.view = null;
        this.usualPoiView = usualPoiView;
    }

    /**
     * 点击回调
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(View v) {
        // The route-choose view is checked first and the method returns there, so the main view
        // field, which is null in that case, is never read.
        if (usualPoiView != null) {
            final MapRouteChooseUsualPoiView.UsualCallback callback = usualPoiView.usualCallback;
            if (callback != null) {
                callback.onUsualPoiClick(1);
            }
            return;
        }
        MapMainUsualPoiView.UsualPoiCallback usualCallback = this.view.usualCallback;

        if (usualCallback != null) {
                ((PoiSelectListener3) usualCallback).onPoiSelected(5);
        }
    }
}
