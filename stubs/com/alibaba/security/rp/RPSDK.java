// Stand-in for Alibaba's real-person verification SDK (an identity service, not reachable here): never verifies anyone.
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPSDK {

    public enum AUDIT { AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT, AUDIT_IN_AUDIT, AUDIT_EXCEPTION }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String message);
    }

    public static void initialize(Context context) {
    }

    public static void start(String verifyToken, Context context, RPCompletedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuditResult(AUDIT.AUDIT_NOT, "no verification service"));
    }
}
