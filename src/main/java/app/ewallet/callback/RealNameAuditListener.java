/*
 * Receives the outcome of an RPSDK real-name audit. It shows a short toast for the pass, fail and
 * not-audited results. After a pass it calls submitVerification on the activity when that
 * activity's verifyState is 3, 4 or 5.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.alibaba.security.rp.RPSDK;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;

import selbevia.obfuscator.StringDecoder;

public class RealNameAuditListener implements RPSDK.RPCompletedListener {
    public final SecureLoginVerificationActivity activity;

    public RealNameAuditListener(SecureLoginVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuditResult(RPSDK.AUDIT audit, String auditMessage) {
        // Any AUDIT value other than these three falls through every branch and shows nothing.
        if (audit == RPSDK.AUDIT.AUDIT_PASS) {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            // verifyState is read only after a pass, and only from the activity this listener was
            // built with. For any state other than 3, 4 or 5, the pass toast is the only effect.
            int i = activity.verifyState;
            // All three states lead to the same submitVerification call.
            if (i == 3) {
                activity.submitVerification();
            } else if (i == 5) {
                activity.submitVerification();
            } else if (i == 4) {
                activity.submitVerification();
            }
        } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }
}
