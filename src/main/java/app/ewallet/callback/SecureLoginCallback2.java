/*
 * Handles the server reply to the password check that SecureLoginDialogHandler starts. A code
 * matching one decoded constant calls submitVerification and closes the popup. A second decoded
 * code shows the message, clears the popup input for a retry and closes the dialogs. Any other
 * code shows the message. Toasts use the activity's static current instance rather than the
 * reference held here.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import okhttp3.Call;
import selbevia.obfuscator.StringDecoder;

// Callback for the secure-login password check: continue, reset the password input or show the message
public class SecureLoginCallback2 extends ApiClient.Callback {
    public final SecureLoginVerificationActivity activity;

    public SecureLoginCallback2(SecureLoginVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.dismissDialogs();
        // The toast shows the exception's toString, not just its message.
        Toast.makeText(SecureLoginVerificationActivity.currentInstance, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String responseJson) {
        RequestResultInfo resultInfo =
                AppUtils.fromJson3(responseJson, RequestResultInfo.class);
        // A reply that cannot be parsed is ignored, and the loading dialogs opened by the handler
        // stay open.
        if (resultInfo != null) {
            if (resultInfo.getCode()
                    .equals(StringDecoder.decode(new byte[] {}, ""))) {
                // Dialogs are not dismissed on this path; submitVerification runs first, then the
                // popup is closed if it is showing.
                activity.submitVerification();
                if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
                    activity.popupWindow.dismiss();
                }
            } else if (StringDecoder.decode(new byte[] {}, "").equals(resultInfo.getCode())) {
                Toast.makeText(SecureLoginVerificationActivity.currentInstance, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
                    // Input is cleared only while the popup is visible, so the user can retype in
                    // the same popup.
                    activity.popupWindow.resetInput();
                }
                activity.dismissDialogs();
            } else {
                Toast.makeText(SecureLoginVerificationActivity.currentInstance, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                activity.dismissDialogs();
            }
        }
    }
}
