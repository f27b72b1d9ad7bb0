/*
 * Handles a reply whose data field is encrypted. The data is decrypted with the reply's sysKey and
 * parsed into a map, and one entry is read as a JSON list of CsrInfo. When that list has exactly
 * one element, its name and certificate number are stored in shared preferences. Dialogs are
 * dismissed on failure and on success while the holder still has a view. Nothing is stored if the
 * view is null, the data is null or empty, or any step of decryption and parsing throws.
 */
package app.petrol.station.callback;

import com.mellavan.mssclient.bean.CsrInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.common.ui.BaseMvpActivity;
import app.ewallet.ui.AppUtils;
import app.json.JsonUtils.ResponseParser;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.net.callback2.HttpClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class RequestResultCallback extends HttpClient.ResultCallback {

    public final StoreActivityHolder holder;

    public RequestResultCallback(StoreActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall p1, IOException p2) {
        if (holder.view != null) {
            ((BaseMvpActivity) holder.view).dismissDialogs();
        }
    }

    @Override
    public void onSuccess(String json) {
        if (holder.view != null) {
            ((BaseMvpActivity) holder.view).dismissDialogs();
        }
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decodeString(new byte[]{}, "");
        Objects.requireNonNull(logger);
        RequestResultInfo info = AppUtils.fromJson3(json, RequestResultInfo.class);
        if (holder.view != null) {
            ((BaseMvpActivity) holder.view).dismissDialogs();
            PetroltationStoreActivity activity = (PetroltationStoreActivity) holder.view;
            Objects.requireNonNull(activity);
            // An empty data string is treated the same as no data.
            if (info != null && info.getData() != null && !info.getData().equals("")) {
                try {
                    // parseMap reads the decrypted text as a map of keys to values, so the
                    // decrypted text has to be a JSON object.
                    Map<String, Object> dataCsrIds = ResponseParser.parseMap(AppUtils.decryptWithPublicKey(info.getSysKey(), info.getData()));
                    // The cast to String means this entry has to hold the list as a JSON string;
                    // any other type throws ClassCastException, which the catch below absorbs.
                    String csrIds = (String) dataCsrIds.get(StringDecoder.decodeString(new byte[]{}, ""));
                    Type listType = (new CsrInfoListType(activity)).getType();
                    List<CsrInfo> list = AppUtils.fromJsonList(csrIds, listType);
                    // The two bounds together accept only a list of exactly one element; with two
                    // or more entries nothing is saved.
                    if (list != null && list.size() <= 1 && list.size() > 0) {
                        CsrInfo csr = list.get(0);
                        SharedPrefsHelper.put(StringDecoder.decodeString(new byte[]{}, ""), csr.getName());
                        SharedPrefsHelper.put(StringDecoder.decodeString(new byte[]{}, ""), csr.getCertNo());
                    }
                } catch (Exception e) {
                    // Any failure is only printed, so the screen shows no error and the stored
                    // preferences are left unchanged.
                    e.printStackTrace();
                }
            }
        }
    }
}
