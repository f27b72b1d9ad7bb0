/*
 * Picks which saved invoice LastTimeYhtotalWebViewActivity shows and loads a page for it in the
 * activity's WebView. The response is parsed into a ParamMap, and a JSON list of MyInvoiceInfo is
 * read from it only when its status code is 0. The first entry marked default wins; otherwise the
 * first entry is used. Failures, non-zero codes and empty lists leave the activity unchanged.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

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

public class LastTimeInvoiceCallback extends ApiClient.Callback {

    public final LastTimeYhtotalWebViewActivity hostActivity;

    public LastTimeInvoiceCallback(LastTimeYhtotalWebViewActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException throwable) {}

    @Override
    public void onSuccess(String response) {
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);
        ParamMap paramMap = ResponseParser.parse(response);
        if (paramMap == null) {
            return;
        }
        // The status entry must be present and an Integer: a missing one makes the unboxing throw
        // NullPointerException, and another type throws ClassCastException.
        int code = ((Integer) paramMap.get(StringDecoder.decode(new byte[]{}, ""))).intValue();
        if (code == 0) {
            String json = paramMap.getString(StringDecoder.decode(new byte[]{}, ""));
            List<MyInvoiceInfo> list = AppUtils.fromJsonList(json, new LastTimeInvoiceListTypeToken(this).getType());

            if (list != null && list.size() > 0) {
                // Load the default invoice; if none is selected yet, fall back to the first entry
                for (int i = 0; i < list.size(); i++) {
                    MyInvoiceInfo myInvoiceInfo = list.get(i);
                    if (myInvoiceInfo.getIsDefault() == 1) {
                        hostActivity.invoiceInfo = myInvoiceInfo;
                        hostActivity.webView.loadUrl(StringDecoder.decode(new byte[]{}, "")
                                + myInvoiceInfo.getCustinvId() + StringDecoder.decode(new byte[]{}, ""));
                        break;
                    }
                }

                // Runs only while invoiceInfo is still null, so a value left from an earlier
                // response also skips this step. Example: isDefault values 0, 1, 1 pick the second
                // entry, while 0, 0 pick the first.
                if (!(hostActivity.invoiceInfo != null)) {
                    hostActivity.invoiceInfo = list.get(0);
                    hostActivity.webView.loadUrl(StringDecoder.decode(new byte[]{}, "")
                            + hostActivity.invoiceInfo.getCustinvId() + StringDecoder.decode(new byte[]{}, ""));
                }
            }
        }
    }
}
