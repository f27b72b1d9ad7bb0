/*
 * Handles a click on a title in the vertical tab layout. It finds the clicked tab's position in
 * the container and logs it with the previous selection. When the position differs, it records the
 * old and new indices, cancels any animators, refreshes the selection, hides the indicator and
 * notifies the select listener. It then starts a 150 ms animation whose frames TabAnimatorListener
 * applies to the title text.
 */
package app.devicetype.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.VerticalTabLayout;


import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

/**
 * 标题点击事件
 */
public class TabClickListener implements View.OnClickListener {
    /** 竖向 TabLayout */
    public final VerticalTabLayout tabLayout;
    /** 标题控件 */
    public final TextView titleView;

    public TabClickListener(final VerticalTabLayout tabLayout, final TextView titleView) {
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        // indexOfChild returns -1 when the view is not in the container; that index still becomes
        // the selection but is not passed to the select listener.
        int i = tabLayout.tabContainer.indexOfChild(v);
        StringBuilder builder = new StringBuilder();
        CommonUtils.appendDecoded(new byte[]{}, "", builder, i);
        CommonUtils.appendAndLog(builder.append(StringDecoder.decode(new byte[]{}, "")), tabLayout.selectedIndex, 5);

        // Clicking the tab that is already selected only produces the log.
        if (tabLayout.selectedIndex != i) {
            tabLayout.lastIndex = tabLayout.selectedIndex;
            tabLayout.selectedIndex = i;
            if (tabLayout.animators.containsKey(i)) {
                tabLayout.animators.get(tabLayout.selectedIndex).cancel();
                tabLayout.animators.remove(tabLayout.selectedIndex);
            }
            // One shared animator drives the title. Cancelling the old one before replacing it
            // stops two animations from resizing titles at once.
            if (tabLayout.animator != null) {
                tabLayout.animator.cancel();
            }
            tabLayout.animator = ValueAnimator.ofFloat(0, 0.2f);
            tabLayout.updateSelection(tabLayout.selectedIndex);
            tabLayout.setIndicatorVisible(false);
            if (i != -1) {
                tabLayout.selectListener.onTabSelect(i);
            }
            tabLayout.animator.setDuration(150);
            tabLayout.animator.setStartDelay(0);
            tabLayout.animator.addUpdateListener(new TabAnimatorListener(this, v));
            // With animation turned off, the animator is built but never started, so its listener
            // never sets the final size or clears the field.
            if (tabLayout.animateEnabled) {
                tabLayout.animator.start();
            }
        }
    }
}
