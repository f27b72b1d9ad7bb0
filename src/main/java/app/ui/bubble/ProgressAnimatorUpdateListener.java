/*
 * Feeds a BubbleView's animated value from a ValueAnimator: each frame scales the view's content
 * height by the animator's current fraction and redraws.
 */
package app.ui.bubble;

import android.animation.ValueAnimator;

public class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BubbleView owner;

    public ProgressAnimatorUpdateListener(BubbleView bubbleView) {
        owner = bubbleView;
    }

    /**
     * 给进度赋值
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes a float animator; for example, rate 0.5 on content height 200 stores
        // 100.
        Float rate = (Float) animation.getAnimatedValue();
        // 给进度赋值
        BubbleView.setAnimValue(owner, BubbleView.getContentHeight(owner) * rate);
        // 刷新VIEW
        owner.invalidate();
    }
}
