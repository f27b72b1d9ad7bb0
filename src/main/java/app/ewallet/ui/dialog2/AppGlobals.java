package app.ewallet.ui.dialog2;

import android.animation.ValueAnimator;

import com.mellavan.mssclient.view.PasswordInput;

/** Fades the dot of one box of a PasswordInput in or out as a character is typed or deleted. */
public final class AppGlobals implements ValueAnimator.AnimatorUpdateListener {
    public final PasswordInput view;
    public final int index;

    public AppGlobals(PasswordInput view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.dotAlphas[index] = (Integer) animation.getAnimatedValue();
        view.invalidate();
    }
}
