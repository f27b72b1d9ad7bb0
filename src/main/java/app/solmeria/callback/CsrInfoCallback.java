/*
 * Handles the response to a user-info request made through RalsaRaRequester. Both outcomes dismiss
 * the requester's loading host. On success the body is parsed as RequestResultInfo, and its data
 * field is decrypted with the returned sysKey and read as a JSON map. The name and certificate
 * number of a single CsrInfo record are then written to shared preferences.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.bean.CsrInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.json.JsonUtils;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.net.callback2.HttpClient.ResultCallback;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class CsrInfoCallback extends ResultCallback {
    /**
     * The requester whose host is dismissed; on success the host is cast to SolmeRiaActivity, so
     * it must be that activity.
     */
    public final RalsaRaRequester holder;

    public CsrInfoCallback(RalsaRaRequester holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        String message = e.getMessage();
        // The exception message is read but not shown, so a failed request ends with the loading
        // state cleared and no message.
        RalsaRaRequester.dismissHost(holder);
    }

    @Override
    public void onSuccess(String jxUrl) {
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        RequestResultInfo resultinfo = (RequestResultInfo) AppUtils.fromJson3(jxUrl, RequestResultInfo.class);
        // Dismissal happens before the host null check, so the loading state is cleared even when
        // no activity is attached.
        RalsaRaRequester.dismissHost(holder);
        if (holder.host != null) {
            SolmeRiaActivity activity = (SolmeRiaActivity) holder.host;
            if (resultinfo != null && resultinfo.getData() != null && !resultinfo.getData().equals("")) {
                try {
                    String sysKey = resultinfo.getSysKey();
                    String data = resultinfo.getData();
                    // AppUtils decrypts the payload with the server-supplied sysKey; the result is
                    // a JSON map in which one entry holds the record list as a JSON string.
                    String decodeString = AppUtils.decryptWithPublicKey(sysKey, data);
                    Map<String, Object> m = JsonUtils.parseMap(decodeString);
                    String listString = (String) m.get(StringDecoder.decode(new byte[]{}, ""));
                    List<CsrInfo> csrInfoList = AppUtils.fromJsonList(listString, new CsrInfoListType(activity).getType());
                    // Only a one-record list is stored: null or two and more records return at
                    // once, and an empty list passes both checks without writing anything.
                    if (csrInfoList == null || csrInfoList.size() > 1) {
                        return;
                    }
                    if (csrInfoList != null && csrInfoList.size() > 0) {
                        CsrInfo csrInfo = csrInfoList.get(0);
                        SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getName());
                        SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getCertNo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
