package app.ewallet.ui.dialog2;

import android.animation.ValueAnimator;

import com.mellavan.mssclient.view.PasswordInput;

/** Grows or shrinks the dot of one box of a PasswordInput as a character is typed or deleted. */
public final class Colors implements ValueAnimator.AnimatorUpdateListener {
    public final PasswordInput view;
    public final int index;

    public Colors(PasswordInput view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.dotScales[index] = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
