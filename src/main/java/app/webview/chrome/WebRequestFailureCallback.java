/*
 * Handles the HTTP result for the holder's EWLubeResultActivity: both paths first dismiss the
 * activity's dialogs when the activity is present, then report problems with ToastUtils2. A
 * failure toasts the exception's text; a success parses the JSON into InvoiceDetailBean and stays
 * silent only when its code is 200.
 */
package app.webview.chrome;

import android.text.TextUtils;

import com.mellavan.mssclient.solmeria.bean.InvoiceDetailBean;
import com.mellavan.mssclient.solmeria.orderlist.orderlube.EWLubeResultActivity;

import java.io.IOException;

import app.dialog.BaseActivity;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.ToastUtils2;
import app.net.callback2.HttpClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

/*
 * Callback for the invoice detail request.
 * Dismisses the loading dialog and shows a toast on failure or on a non-200 code.
 */
public class WebRequestFailureCallback extends HttpClient.ResultCallback {

    public final ActivityHolder owner;

    public WebRequestFailureCallback(ActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ConfigHolder configHolder = ConfigHolder.instance;
        e.getMessage();
        configHolder.getClass();

        BaseActivity activity = owner.activity;
        if (activity != null) {
            activity.dismissDialogs();
        }

        EWLubeResultActivity ewLubeResultActivity = owner.activity;
        // The toast shows e.toString(), which includes the exception class name along with its
        // message.
        String errorMessage = e.toString();
        ewLubeResultActivity.getClass();
        ToastUtils2.showShort(ewLubeResultActivity, errorMessage);
    }

    @Override
    public void onSuccess(String jsonString) {
        ConfigHolder configHolder = ConfigHolder.instance;
        configHolder.getClass();

        // Dialogs are dismissed before parsing, so the loading indicator closes whatever the
        // response body holds.
        BaseActivity activity = owner.activity;
        if (activity != null) {
            activity.dismissDialogs();
        }

        // A null parse result gets the fixed StringDecoder message instead of a server message.
        InvoiceDetailBean invoiceDetailBean = AppUtils.fromJson3(jsonString, InvoiceDetailBean.class);
        if (invoiceDetailBean == null) {
            EWLubeResultActivity ewLubeResultActivity = owner.activity;
            String format = StringDecoder.decode(new byte[]{}, "");
            ewLubeResultActivity.getClass();
            ToastUtils2.showShort(ewLubeResultActivity, format);
        } else if (invoiceDetailBean.getCode() != 200) {
            EWLubeResultActivity ewLubeResultActivity = owner.activity;
            String message = TextUtils.isEmpty(invoiceDetailBean.getMessage())
                    ? StringDecoder.decode(new byte[]{}, "") : invoiceDetailBean.getMessage();
            ewLubeResultActivity.getClass();
            ToastUtils2.showShort(ewLubeResultActivity, message);
        }
    }
}
