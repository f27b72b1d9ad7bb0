/*
 * Opens the password-change screen from the popup's activity when the forgot-password link is
 * tapped.
 */
package app.popup.password;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.ewallet.ModifyPasswordActivity;

/**
 * //忘记密码?点击事件
 */

public class ForgotPasswordClickListener implements View.OnClickListener {

    public final PasswordPopup popup;

    public ForgotPasswordClickListener(final PasswordPopup popup){
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Nothing starts while the popup has no listener, even though the listener itself is not
        // called here.
        if (this.popup.listener != null) {
            this.popup.activity.startActivity(new Intent(this.popup.activity, ModifyPasswordActivity.class));
        }
    }
}
