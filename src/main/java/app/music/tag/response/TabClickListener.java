/*
 * Handles clicks on the tabs of a MyTabLayout. A click records the previous and new selected
 * index, refreshes the selection, scrolls to the tab and starts a short text-scale animation
 * through TabAnimatorListener, which shares the layout's index and animator fields.
 */
package app.music.tag.response;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.ui.home.MyTabLayout;

/**
 * Custom TabClickListener with animations.
 */
public class TabClickListener implements View.OnClickListener {

    public final TextView textView;

    public final MyTabLayout tabLayout;

    public TabClickListener(MyTabLayout layout, TextView textView) {
        tabLayout = layout;
        this.textView = textView;

    }

    @Override
    public void onClick(View view) {
        int pos = tabLayout.tabContainer.indexOfChild(view);
        if (tabLayout.selectedIndex != pos) {
            // A non-null animator means an earlier switch is still running, so the click is
            // dropped. TabAnimatorListener clears the animator when it finishes.
            if (tabLayout.indicatorAnimator != null) {
                return;
            }
            tabLayout.previousIndex = tabLayout.selectedIndex;
            tabLayout.selectedIndex = pos;
            tabLayout.indicatorAnimator = ValueAnimator.ofFloat(1F, 1.3F);
            tabLayout.updateSelection(tabLayout.selectedIndex);
            tabLayout.setIndicatorEnabled(false);
            // indexOfChild returns -1 when the view is not a direct child of tabContainer, and
            // then no scroll is made.
            if (pos != -1) {
                tabLayout.tabScroller.scrollToPosition(pos);
            }
            tabLayout.indicatorAnimator.setDuration(100L);
            tabLayout.indicatorAnimator.setStartDelay(100L);
            tabLayout.indicatorAnimator.addUpdateListener(new TabAnimatorListener(this, view));
            tabLayout.indicatorAnimator.start();
        }

    }

}
