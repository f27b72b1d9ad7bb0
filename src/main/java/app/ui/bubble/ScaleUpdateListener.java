/*
 * Sets the bubble view's footerHeight to listHeight times the animated fraction on each frame and
 * then redraws the view, the same calculation as InvalidateUpdateListener.
 */
package app.ui.bubble;

import android.animation.ValueAnimator;

import selbevia.obfuscator.StringDecoder;

/**
 * 列表高度动画更新监听
 */
public class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BubbleMenuView view;

    public ScaleUpdateListener(BubbleMenuView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ofFloat does, or this cast throws.
        Float value = (Float) animation.getAnimatedValue();
        view.footerHeight = view.listHeight * value;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        float footerHeight = view.footerHeight;
        view.invalidate();
    }
}
