package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapMainUsualPoiView;

/**
 * 常用地点视图点击监听器
 *
 * 点击时若已设置回调，则以类型 5 通知回调。
 */
public final class UsualPoiClickListener implements View.OnClickListener {

    // 持有MapMainUsualPoiView引用
    public final MapMainUsualPoiView view;

    /**
     * 构造方法
     * @param view 常用地点视图
     */
    public UsualPoiClickListener(MapMainUsualPoiView view) {
        this.view = view;
    }

    /**
     * 点击回调
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(View v) {
        MapMainUsualPoiView.UsualCallback usualCallback = this.view.usualCallback;

        if (usualCallback != null) {
                ((PoiSelectListener3) usualCallback).onPoiSelected(5);
        }
    }
}
