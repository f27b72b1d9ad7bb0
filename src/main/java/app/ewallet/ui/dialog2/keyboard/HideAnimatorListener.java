package app.ewallet.ui.dialog2.keyboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.inputmethodservice.KeyboardView;
import android.view.View;

import com.mellavan.mssclient.view.customkeyboard.KeyboardEditText;

/** When the keyboard has slid out, it is gone and may be hidden again. */
public class HideAnimatorListener extends AnimatorListenerAdapter {
    public final KeyboardEditText editText;
    public final KeyboardView keyboardView;

    public HideAnimatorListener(KeyboardEditText editText, KeyboardView keyboardView) {
        this.editText = editText;
        this.keyboardView = keyboardView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        keyboardView.setVisibility(View.GONE);
        editText.keyboardShown = false;
    }
}
