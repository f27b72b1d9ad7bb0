/*
 * Handles the server reply to the unit lookup made from the add-invoice screen. Both outcomes
 * close the activity's dialogs first. On success the body is parsed with fastjson and a status
 * code is read from one key. When the code is 0, the string under a second key is parsed as a list
 * of InvoiceInfoBeans, and a non-empty list goes to InvoiceListUpdater on the UI thread.
 */
package app.invoice.listener;

import com.mellavan.mssclient.bean.InvoiceInfoBeans;
import com.mellavan.mssclient.invoice.AddMyInvoiceActivity;

import java.io.IOException;
import java.util.List;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

//抬头查询回调
public class InvoiceListCallback extends ApiClient.Callback {

    public final AddMyInvoiceActivity activity;

    public InvoiceListCallback(AddMyInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();

        JSONObject map = JSON.parseObject(response);
        // The cast unboxes the value, so the reply must hold this key with an integer value, or
        // the cast throws.
        int code = (int) map.get(StringDecoder.decode(new byte[]{

        },""));

        String success = StringDecoder.decode(new byte[]{

        },"");

        if (code == 0) {

            InvoiceInfoListToken token = new InvoiceInfoListToken(this);
            List<InvoiceInfoBeans> list = AppUtils.fromJsonList(
                    (String) map.get(success), token.getType());
            if (list != null && list.size() > 0) {
                // An empty or missing list leaves the screen as it was.
                activity.runOnUiThread(new InvoiceListUpdater(this,list));
            }
        }
    }
}
