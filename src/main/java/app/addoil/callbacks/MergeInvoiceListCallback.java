/*
 * Chooses the invoice shown by MergeOpenInvoiceApplyActivity from a server list. When the ParamMap
 * status is 0, a MyInvoiceInfo list is read from it. The first entry flagged isDefault 1 is stored
 * in the activity's invoiceInfo and passed to showInvoiceInfo, with the first entry as the
 * fallback. A null parse, a non-zero status, an empty list or a failed call change nothing.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceApplyActivity;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class MergeInvoiceListCallback extends ApiClient.Callback {

    public final MergeOpenInvoiceApplyActivity hostActivity;

    public MergeInvoiceListCallback(MergeOpenInvoiceApplyActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException throwable) {
    }

    @Override
    public void onSuccess(String response) {
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);
        ParamMap paramMap = ResponseParser.parse(response);
        if (paramMap == null) {
            return;
        }
        // Unboxing throws NullPointerException if the status entry is missing, and a non-Integer
        // value throws ClassCastException.
        int code = ((Integer) paramMap.get(StringDecoder.decode(new byte[]{}, ""))).intValue();
        if (code == 0) {
            String json = paramMap.getString(StringDecoder.decode(new byte[]{}, ""));
            List<MyInvoiceInfo> list = AppUtils.fromJsonList(json, new MergeInvoiceListTypeToken(this).getType());
            if (list != null && list.size() > 0) {

                for (int i = 0; i < list.size(); i++) {
                    MyInvoiceInfo myInvoiceInfo = list.get(i);
                    if (myInvoiceInfo.getIsDefault() == 1) {
                        hostActivity.invoiceInfo = myInvoiceInfo;
                        // showInvoiceInfo is static and takes the activity as an explicit
                        // argument.
                        MergeOpenInvoiceApplyActivity.showInvoiceInfo(hostActivity, hostActivity.invoiceInfo);
                        break;
                    }
                }

                // No default entry: fall back to the first invoice
                if (hostActivity.invoiceInfo == null) {
                    hostActivity.invoiceInfo = list.get(0);
                    MergeOpenInvoiceApplyActivity.showInvoiceInfo(hostActivity, hostActivity.invoiceInfo);
                }
            }
        }
    }
}
