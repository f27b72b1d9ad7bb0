package app.login.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

/** Shows or hides the password of the password login, keeping the cursor where it was. */
public final class LoginPasswordToggleListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final TextView toggleView;

    public LoginPasswordToggleListener(LoginFragment fragment, TextView toggleView) {
        this.fragment = fragment;
        this.toggleView = toggleView;
    }

    @Override
    public final void onClick(View view) {
        EditText password = fragment.passwordInput;
        if (password == null) {
            return;
        }
        int selection = password.getSelectionStart();
        if (Intrinsics.areEqual(toggleView.getText().toString(), StringDecoder.decode(new byte[]{}, ""))) {
            toggleView.setText(StringDecoder.decode(new byte[]{}, ""));
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            toggleView.setText(StringDecoder.decode(new byte[]{}, ""));
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        password.setSelection(selection);
    }
}
