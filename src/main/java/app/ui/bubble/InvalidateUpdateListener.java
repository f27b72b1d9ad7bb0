/*
 * On each frame sets the bubble view's footerHeight to listHeight times the animated fraction,
 * then redraws; ToastController.hide runs it from 1 to 0 to fold the list.
 */
package app.ui.bubble;

import android.animation.ValueAnimator;

/**
 * 控制显示与隐藏更新监听
 */
public class InvalidateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BubbleMenuView view;

    public InvalidateUpdateListener(BubbleMenuView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // For example, with a listHeight of 200 and a value of 0.25, footerHeight becomes 50.
        Float value = (Float) animation.getAnimatedValue();
        //下拉列表显示高度
        view.footerHeight = view.listHeight * value;
        view.invalidate();
    }
}
