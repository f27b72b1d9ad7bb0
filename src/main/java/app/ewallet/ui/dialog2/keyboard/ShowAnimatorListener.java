package app.ewallet.ui.dialog2.keyboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.mellavan.mssclient.view.customkeyboard.KeyboardEditText;

/** When the keyboard has slid in, a later hide may run. */
public class ShowAnimatorListener extends AnimatorListenerAdapter {
    public final KeyboardEditText editText;

    public ShowAnimatorListener(KeyboardEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        editText.keyboardShown = false;
    }
}
