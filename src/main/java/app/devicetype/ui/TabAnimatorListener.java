/*
 * Grows the selected tab's title text while the selection animation started by TabClickListener
 * runs. Each frame adds a fraction of the layout's base text size to the current size and stops
 * below 1.2 times the base. The final frame fixes the size there and clears the layout's running
 * animator.
 */
package app.devicetype.ui;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.VerticalTabLayout;

/**
 * 标题动画监听
 */
public class TabAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /** 标题点击监听事件 */
    public final TabClickListener tabClickListener;
    /** 标题控件 */
    public final View titleView;

    public TabAnimatorListener(TabClickListener clickListener, View view) {
        this.tabClickListener = clickListener;
        this.titleView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        VerticalTabLayout tabLayout = tabClickListener.tabLayout;
        // Frames are ignored once another tab has become selected, so an old animation cannot
        // resize the wrong title.
        if (tabLayout.selectedIndex != tabLayout.tabContainer.indexOfChild(titleView)) {
            return;
        }
        // The growth compounds: with a base of 20 px and a value of 0.1, a 20 px title becomes 22
        // px, and sizes of 24 px or more are not applied.
        float i1 = tabClickListener.titleView.getTextSize() + value * tabClickListener.tabLayout.baseTextSize;
        if (i1 < tabClickListener.tabLayout.baseTextSize * 1.2) {
            tabClickListener.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, i1);
        }
        // 0.2 is the end value the animator is given in TabClickListener, so this comparison
        // matches the last frame. Clearing the field leaves the layout with no running animator.
        if (value == 0.2f) {
            tabClickListener.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 1.2f * tabClickListener.tabLayout.baseTextSize);
            tabClickListener.tabLayout.animator = null;
        }
    }
}
