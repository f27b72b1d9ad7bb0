package app.ewallet.ui.dialog2;

import android.animation.ValueAnimator;

import com.mellavan.mssclient.view.PasswordInput;

/** Blinks a PasswordInput's borders into the colour of its new focus state. */
public final class CategoryHostFragment implements ValueAnimator.AnimatorUpdateListener {
    public final PasswordInput view;
    public final boolean focused;

    public CategoryHostFragment(PasswordInput view, boolean focused) {
        this.view = view;
        this.focused = focused;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.borderPaint.setColor(focused ? view.borderFocusedColor : view.borderNotFocusedColor);
        view.borderPaint.setAlpha((int) (255 * (Float) animation.getAnimatedValue()));
        view.invalidate();
    }
}
