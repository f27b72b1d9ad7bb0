package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapWalkActivity;

/**
 * 隐藏视图点击监听器
 *
 * 用于隐藏导航界面中的部分UI元素。
 * 将关闭按钮、概览按钮、路线按钮和底部面板
 * 均设置为不可见状态。
 */
public final class HideViewsClickListener implements View.OnClickListener {

    /** 持有MapWalkActivity引用 */
    public final MapWalkActivity activity;

    /**
     * 构造方法
     *
     * @param activity 步行导航Activity实例
     */
    public HideViewsClickListener(MapWalkActivity activity) {
        this.activity = activity;
    }

    /**
     * 隐藏视图回调
     *
     * 隐藏地图导航中的控制按钮和面板，
     * 简化导航界面显示。
     *
     * @param v 视图
     */
    @Override
    public final void onClick(View v) {
        // 隐藏关闭按钮
        activity.closeButton.setVisibility(View.GONE);

        // 隐藏概览按钮
        activity.overviewButton.setVisibility(View.GONE);

        // 隐藏路线按钮
        activity.routeButton.setVisibility(View.GONE);

        // 隐藏底部面板
        activity.bottomPanel.setVisibility(View.GONE);
    }
}
