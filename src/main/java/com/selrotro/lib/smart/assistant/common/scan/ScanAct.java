/*
 * Runs a QR and DataMatrix scan for callers that have no activity of their own. launch stores a
 * callback in a static slot and starts this activity from the application context. onCreate
 * requests permissions, and once they are granted startScan opens the HMS scanner.
 * onActivityResult passes the scanned original text to the stored callback and finishes, and
 * onDestroy clears the slot. Because the slot holds one callback, only the most recent launch
 * receives a result.
 */
package com.selrotro.lib.smart.assistant.common.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.user.session.UserSession;

import app.ui.dismiss.CallbackClickListener;
import app.ui.dismiss.ScanDismissFinisher;
import app.ui.dismiss.ScanDismissFinisherCopy;
import app.renberia.init.ImageUtils;

import runtimepermission.PermissionRequest;
import runtimepermission.PermissionResult;
import runtimepermission.kotlin.DeclinedCallback;

import selbevia.obfuscator.StringDecoder;

public final class ScanAct extends AppCompatActivity {

    /**
     * Opens the HMS scan screen for a result and decodes only QR and DataMatrix codes. Request
     * code 39 must match the check in onActivityResult. A null activity fails at requireNonNull
     * before any scan starts.
     */
    public static final void startScan(ScanAct act) {
        Objects.requireNonNull(act);
        ScanUtil.startScan(act, 39, new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE,
                        HmsScanBase.DATAMATRIX_SCAN_TYPE)
                .create()
        );
    }

    // Receives the scanned text; cleared when the activity is destroyed.
    public static Function1<? super String, Unit> resultCallback;

    /**
     * The callback is stored before the activity starts and replaces any earlier one. 268435456 is
     * Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from the application
     * context.
     */
    public static final void launch(Function1<? super String, Unit> action) {
        StringDecoder.decode(new byte[]{},"");
        resultCallback = action;
        UserSession.application.startActivity(new Intent(UserSession.application, ScanAct.class).addFlags(268435456));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. A cancel, another request code, null data, a non-HmsScan extra or a
        // null original value each skip the callback but still reach finish().
        if (resultCode == -1 && requestCode == 39) {
            Parcelable hmsResult = data == null ? null : data.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
            HmsScan hmsScan = hmsResult instanceof HmsScan ? (HmsScan) hmsResult : null;
            if (hmsScan != null) {
                String originnalValue = hmsScan.getOriginalValue();
                if (originnalValue != null) {
                    Function1 callback = resultCallback;
                    if (callback != null) {
                        callback.invoke(originnalValue);
                    }
                }
            }
        }
        // Closes the activity once the scanner returns, whatever the outcome.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        runtimepermission.kotlin.PermissionRequestHandle permissionHandle;
        PermissionRequest resultHost;
        super.onCreate(bundle);
        getWindow().setStatusBarColor(0);
        // Asks for the scanner's permissions before opening it.
        permissionHandle = ImageUtils.createActivityRequest(this,new String[]{StringDecoder.decode(new byte[]{},""), StringDecoder.decode(new byte[]{},"")},new ScanStartCallback());
        // The declined handler is attached to the same request object that the rationale dialog's
        // positive button receives, so a refusal can lead back to this request.
        resultHost = permissionHandle.request;
        PermissionResultCallback callback = new PermissionResultCallback(resultHost);
        DeclinedCallback resultListener = new DeclinedCallback(callback);
        Objects.requireNonNull(resultHost);
        resultHost.declinedCallbacks.add(resultListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static reference keeps a finished activity from holding on to the caller's
        // callback.
        resultCallback = null;
    }

    /**
     * Starts the scanner when invoked, ignores its argument and returns Unit as Function1
     * requires.
     */
    private final class ScanStartCallback extends Lambda implements Function1 {
        ScanStartCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            StringDecoder.decode(new byte[]{},"");
            ScanAct.startScan(ScanAct.this);
            return Unit.INSTANCE;
        }
    }

    // Called when a permission is refused; the request asks again from the rationale dialog.
    private final class PermissionResultCallback extends Lambda implements Function1 {
        private final PermissionRequest request;

        PermissionResultCallback(PermissionRequest request) {
            super(1);
            this.request = request;
        }

        @Override
        public Object invoke(Object obj) {

            StringDecoder.decode(new byte[]{},"");
            PermissionResult result = (PermissionResult) obj;
            // A grant of this one permission is enough to scan, even if another requested
            // permission was refused.
            if (result.accepted.contains(StringDecoder.decode(new byte[]{},""))) {
                ScanAct.startScan(ScanAct.this);
            } else if (!result.denied.isEmpty()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ScanAct.this);
                builder.setMessage(StringDecoder.decode(new byte[]{},""));
                builder.setPositiveButton(StringDecoder.decode(new byte[]{},""), new CallbackClickListener(request));
                builder.setNegativeButton(StringDecoder.decode(new byte[]{},""), null);
                builder.setOnDismissListener(new ScanDismissFinisherCopy(ScanAct.this));
                builder.show();
            } else {
                AlertDialog.Builder deniedBuilder = new AlertDialog.Builder(ScanAct.this);
                deniedBuilder.setMessage(StringDecoder.decode(new byte[]{},""));
                deniedBuilder.setPositiveButton(StringDecoder.decode(new byte[]{},""), null);
                deniedBuilder.setOnDismissListener(new ScanDismissFinisher(ScanAct.this));
                deniedBuilder.show();
            }
            return Unit.INSTANCE;
        }
    }
}
