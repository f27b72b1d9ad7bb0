/*
 * Scales one tab's text from the animator that TabClickListener starts, and ends that animator,
 * which the click listener treats as a lock.
 */
package app.music.tag.response;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Scales the text of the selected tab while the tab animator runs.
 */
public class TabAnimatorListener implements ValueAnimator.AnimatorUpdateListener{


    public final TabClickListener tabClickListener;
    public final View view;


    public TabAnimatorListener(TabClickListener tabClickListener, View view) {
        this.tabClickListener = tabClickListener;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (tabClickListener.tabLayout.selectedIndex == tabClickListener.tabLayout.tabContainer.indexOfChild(view)) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the base size is multiplied in pixels by
            // the animated factor from 1 to 1.3.
            tabClickListener.textView.setTextSize(0, tabClickListener.tabLayout.baseTextSize * value);
        } else {
            // Another tab was selected during the animation, so the text goes back to base size
            // and the shared animator is cancelled and cleared.
            tabClickListener.textView.setTextSize(tabClickListener.tabLayout.baseTextSize);
            tabClickListener.tabLayout.indicatorAnimator.cancel();
            tabClickListener.tabLayout.indicatorAnimator = null;
        }
        // Clearing the animator at the end value lets the next tab click pass TabClickListener's
        // null check.
        if (value == 1.3F) {
            tabClickListener.tabLayout.indicatorAnimator = null;
        }
    }

}
