/*
 * Reacts to confirmation in the refund detail confirm dialog. It checks one permission for the
 * activity. If the check returns 0, it launches the number from the refund details' getMdphone
 * through UriLauncher; otherwise it requests that permission instead.
 */
package app.refund.detail;

import com.mellavan.mssclient.solmeria.ui.refunddetail.EW_RefundDetailActivity;

import app.intent.UriLauncher;
import app.refund.dialog.ConfirmDialog;
import app.permission.core.PermissionRequester;
import support.core.content.ColorPalette;

import selbevia.obfuscator.StringDecoder;

public final class CallPhoneListener implements ConfirmDialog.ConfirmListener {
    public CallPhoneListener(EW_RefundDetailActivity activity) {
        this.activity = activity;
    }

    public final EW_RefundDetailActivity activity;

    @Override
    public final void onConfirm(String phoneNumber) {
        EW_RefundDetailActivity refundActivity = this.activity;
        int permissionState = ColorPalette.checkSelfPermission(refundActivity, StringDecoder.decode(new byte[]{}, ""));
        // Any non-zero state leads to a permission request with request code 2 rather than a
        // launch.
        if (permissionState != 0) {

            // 请求权限
            PermissionRequester.requestPermissions(refundActivity, new String[]{StringDecoder.decode(new byte[]{}, "")}, 2);
        } else {
            String number = refundActivity.refundData.refundDetails.getMdphone();
            UriLauncher.launch(refundActivity, number);
        }
    }


}
