/*
 * Handles the response to the merged invoice request from MergeOpenInvoiceApplyActivity. Both
 * callbacks close progressDialog5 when it is showing. The refresh on refreshLayout is ended in the
 * failure path and in both success branches. A failure toasts the exception text. A success parses
 * MergeOpenInvoiceResultBean and, when it is non-null, passes it as an extra to
 * MergeOpenInvoiceSuccessActivity; otherwise it toasts a message.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.mellavan.mssclient.bean.MergeOpenInvoiceResultBean;
import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceApplyActivity;
import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceSuccessActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class MergeOpenInvoiceResultCallback extends ApiClient.Callback {

    public final MergeOpenInvoiceApplyActivity hostActivity;

    public MergeOpenInvoiceResultCallback(MergeOpenInvoiceApplyActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException throwable) {
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        throwable.toString();
        // A null ConfigHolder.instance throws here, before the dialog and the refresh indicator
        // are cleared.
        Objects.requireNonNull(config);

        if (hostActivity.progressDialog5 != null && hostActivity.progressDialog5.isShowing()) {
            hostActivity.progressDialog5.dismiss();
        }
        Toast.makeText(hostActivity, throwable.toString(), Toast.LENGTH_SHORT).show();
        hostActivity.refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(String response) {
        if (hostActivity.progressDialog5 != null && hostActivity.progressDialog5.isShowing()) {
            hostActivity.progressDialog5.dismiss();
        }

        // An exception thrown in this block ends the method silently. If fromJson throws,
        // finishRefresh and the navigation are both skipped.
        try {
            MergeOpenInvoiceResultBean result = AppUtils.fromJson(response, MergeOpenInvoiceResultBean.class);
            if (result != null) {
                hostActivity.refreshLayout.finishRefresh();
                Intent intent = new Intent(hostActivity, MergeOpenInvoiceSuccessActivity.class);
                // The bean is stored as an extra, so MergeOpenInvoiceResultBean must be
                // Serializable or Parcelable for this overload to apply.
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), result);
                hostActivity.startActivity(intent);
            } else {
                hostActivity.refreshLayout.finishRefresh();
                Toast.makeText(hostActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }
}
