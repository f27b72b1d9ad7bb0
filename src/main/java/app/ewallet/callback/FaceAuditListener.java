/*
 * Receives the face verification result from RPSDK for IDCertActivity and shows a decoded toast
 * for each of the three audit outcomes. Only AUDIT_PASS goes on to open the wallet through
 * IDCertActivity.openWallet.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.alibaba.security.rp.RPSDK;
import com.mellavan.mssclient.ewallet.IDCertActivity;

import selbevia.obfuscator.StringDecoder;

public class FaceAuditListener implements RPSDK.RPCompletedListener {

    public final IDCertActivity activity;

    public FaceAuditListener(IDCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuditResult(RPSDK.AUDIT audit, String s) {

        // Toasts use the static IDCertActivity.currentActivity as their context, while openWallet
        // gets the activity passed to the constructor. Any other audit value falls through with no
        // feedback.
        if (audit == RPSDK.AUDIT.AUDIT_PASS) {
            Toast.makeText(IDCertActivity.currentActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            IDCertActivity.openWallet(activity);
        } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
            Toast.makeText(IDCertActivity.currentActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
            Toast.makeText(IDCertActivity.currentActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }

    }
}
