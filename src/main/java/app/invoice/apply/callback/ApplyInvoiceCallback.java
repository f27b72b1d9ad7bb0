/*
 * Reports the result of the invoice request to the screen held by an ApplyInvoiceHolder. Each
 * callback first returns if the view is gone, then dismisses its dialogs. A transport failure
 * shows the exception text as a toast. A response body is parsed as JSON: when its code field
 * matches, the order id is posted on the default EventBus, the message is toasted and the activity
 * finishes; otherwise only the message is toasted.
 */
package app.invoice.apply.callback;

import android.text.TextUtils;

import app.common.model.TextParam;
import app.common.ui.BaseMvpActivity;
import app.location.gps.ConfigHolder;
import app.location.gps.ToastUtils2;
import app.net.callback2.HttpClient;
import com.mellavan.mssclient.solmeria.orderlist.invoice.ApplyInvoiceActivity;

import java.io.IOException;

import com.alibaba.fastjson.JSONObject;
import okhttp3.Request;
import org.greenrobot.eventbus.EventBus;

import selbevia.obfuscator.StringDecoder;

public class ApplyInvoiceCallback extends HttpClient.ResultCallback {

    /**
     * holder.view is read again on every callback, so what counts is the view at response time,
     * not at request time.
     */
    public final ApplyInvoiceHolder holder;

    public ApplyInvoiceCallback(ApplyInvoiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // With no view left there is nothing to update, and the casts and calls below would
        // dereference null.
        if (holder.view == null)
            return;

        ((BaseMvpActivity) holder.view).dismissDialogs();

        ToastUtils2.showShort(((ApplyInvoiceActivity)holder.view), e.toString());
    }

    @Override
    public void onSuccess(String response) {
        if (holder.view == null)
            return;

        ((BaseMvpActivity) holder.view).dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        ConfigHolder.instance.getClass();
        JSONObject paramMap = com.alibaba.fastjson.JSON.parseObject(response);
        String resCode = paramMap.getString(StringDecoder.decode(new byte[]{}, ""));
        String resMsg = paramMap.getString(StringDecoder.decode(new byte[]{}, ""));
        // A missing or empty message becomes an empty string before it reaches either toast.
        if (TextUtils.isEmpty(resMsg)) {
            resMsg = "";
        }
        // Only a matching code counts as success; the posted TextParam carries the activity's
        // orderId.
        if (resCode.equals(StringDecoder.decode(new byte[]{}, ""))) {
            //refresh order
            EventBus.getDefault()
                    .post(new TextParam(((ApplyInvoiceActivity)holder.view).orderId));
            ToastUtils2.showShort(((ApplyInvoiceActivity)holder.view), resMsg);
            ((ApplyInvoiceActivity)holder.view).finish();
        } else {
            ToastUtils2.showShort(((ApplyInvoiceActivity)holder.view), resMsg);
        }
    }
}
