/*
 * Handles the reply to the certificate submit built by CertCheckCallback2. On retCode 1, it stores
 * the CSR summary from the held CheckCertInfo, plus the returned unionid when one is present. It
 * then posts EventMessage 10001 and opens ArriveStationAddOilActivity. Finally it finishes
 * IDCertActivity. Unlike the other callbacks, it never dismisses the activity's dialogs.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.CheckCertInfo;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.SaveCsrsmyResult;
import com.mellavan.mssclient.ewallet.IDCertActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import events.bus.core.EventDispatcher;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class CertSubmitCallback extends ApiClient.Callback {

    public final IDCertActivity activity;
    /**
     * Kept so the summary checked earlier can be saved only once the server accepts the submit.
     */
    public final CheckCertInfo certInfo;

    public CertSubmitCallback(IDCertActivity activity, CheckCertInfo certInfo) {
        this.activity = activity;
        this.certInfo = certInfo;
    }

    @Override
    public void onFailure(HttpCall call, final IOException e) {
        Toast.makeText(IDCertActivity.currentActivity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String body) {
        SaveCsrsmyResult wrapper = AppUtils.fromJson3(body, SaveCsrsmyResult.class);
        // A null wrapper shows nothing.
        if (wrapper != null) {
            if (wrapper.getRetCode() == 1) {
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), certInfo.getCsrSmy());
                // getData() is read without a check, so a success reply must carry a data object.
                if (!TextUtils.isEmpty(wrapper.getData().getUnionid())) {
                    // An empty unionid leaves any earlier stored value in place.
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), wrapper.getData().getUnionid());
                }
                // Posted before the next screen starts and this activity finishes.
                EventMessage eventMessage = new EventMessage(10001);
                EventDispatcher.getInstance().post(eventMessage);
                int i = StringConstants.launchMode;
                // The Intent uses currentActivity as its context, but the held activity starts it.
                Intent intentAddOil = new Intent(IDCertActivity.currentActivity, ArriveStationAddOilActivity.class);
                activity.startActivity(intentAddOil);
                // Finishing removes IDCertActivity, so Back from the add-oil screen does not
                // return to certification.
                activity.finish();
            } else {
                Toast.makeText(IDCertActivity.currentActivity, wrapper.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        ConfigHolder cfg = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
    }
}
