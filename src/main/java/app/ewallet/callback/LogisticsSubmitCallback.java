/*
 * Handles the CSR info response for ChangeOpenprvActivity. It dismisses the activity's dialogs,
 * reads the response envelope, decrypts its data with the envelope's own sysKey, parses the result
 * into a ParamMap and reads a CsrInfo list from one of its entries. More than one entry closes the
 * screen; exactly one is stored on the activity and drives the two labels.
 */
package app.ewallet.callback;

import android.text.TextUtils;
import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import app.location.gps.CipherUtils;
import app.net.callback.ApiClient;

import com.mellavan.mssclient.bean.CsrInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.ChangeOpenprvActivity;

import okhttp3.Request;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

/**
 * Handles the CSR info response in ChangeOpenprvActivity. Closes the screen
 * when more than one entry is returned, otherwise updates the labels with the
 * remaining change count and the change limit.
 */
public class LogisticsSubmitCallback extends ApiClient.Callback {

    /** Reference to the hosting activity. */
    public final ChangeOpenprvActivity activity;

    public LogisticsSubmitCallback(ChangeOpenprvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // A network failure shows the exception text in a short toast after the dialogs are
        // closed.
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String responseBody) {
        activity.dismissDialogs();

        RequestResultInfo envelope = AppUtils.fromJson3(responseBody, RequestResultInfo.class);
        // A missing envelope or empty data returns silently, which leaves the screen as it was
        // apart from the dismissed dialogs.
        if (envelope == null || TextUtils.isEmpty(envelope.getData())) {
            return;
        }

        try {
            String cipherText = envelope.getData();
            String sysKey = envelope.getSysKey();
            String plainJson = CipherUtils.decryptField(sysKey, cipherText);
            ParamMap respMap = ResponseParser.parseParams(plainJson);
            String csrInfoJson = (String) respMap.get(StringDecoder.decode(new byte[]{}, ""));

            // CsrInfoListType supplies the generic List<CsrInfo> type that fromJsonList needs in
            // order to build typed elements.
            Type listType = new CsrInfoListType(this).getType();
            List<CsrInfo> csrInfoList = AppUtils.fromJsonList(csrInfoJson, listType);

            // Size above one: toast and finish. Size exactly one: fill in the labels. A null or
            // empty list changes nothing.
            if (csrInfoList != null && csrInfoList.size() > 1) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                activity.finish();
            } else if (csrInfoList != null && csrInfoList.size() > 0) {
                activity.csrInfo = csrInfoList.get(0);
                // The subtraction is evaluated before the string is appended, so a limit of 3 and
                // a count of 1 show 2 followed by the suffix text.
                activity.tvNotice.setText(
                        activity.csrInfo.getMchChangeTimeLimit() - activity.csrInfo.getMchChangeCount()
                                + StringDecoder.decode(new byte[]{}, ""));
                activity.tvHint.setText(StringDecoder.decode(new byte[]{}, "") + activity.csrInfo.getMchChangeTimeLimit()
                        + StringDecoder.decode(new byte[]{}, ""));
            }
        } catch (Exception e) {
            // Any failure in decryption, parsing, the String cast or list conversion ends up here.
            // It is only printed, and the user sees no message.
            e.printStackTrace();
        }
    }
}
