/*
 * Handles the server reply after certificate info is saved on ChoiceAccountVerifyIDActivity. With
 * retCode 1 it stores the certificate's CsrSmy in SharedPrefsHelper, and the returned unionid too
 * when that is non-empty. It then posts event 10001 on MessageBus, opens
 * ArriveStationAddOilActivity and finishes the verification screen. Any other retCode shows the
 * server message, and a null parse result does nothing.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.SharedPrefsHelper;
import com.mellavan.mssclient.bean.CheckCertInfo;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.SaveCsrsmyResult;
import com.mellavan.mssclient.ewallet.ChoiceAccountVerifyIDActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import messaging.core.bus.MessageBus;
import selbevia.obfuscator.StringDecoder;

import java.io.IOException;

import http.HttpCall;

public class CertInfoSaveCallback extends ApiClient.Callback {
    public final ChoiceAccountVerifyIDActivity activity;
    /**
     * certInfo is kept only so that its CsrSmy can be stored once the server accepts the save.
     */
    public final CheckCertInfo certInfo;
    public CertInfoSaveCallback(ChoiceAccountVerifyIDActivity activity, CheckCertInfo certInfo) {
        this.activity = activity;
        this.certInfo = certInfo;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // On failure only the exception text is shown; no dialog is closed and the activity stays
        // open.
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String res) {
        SaveCsrsmyResult saveCsrsmyResult = AppUtils.fromJson(res, SaveCsrsmyResult.class);
        if (saveCsrsmyResult != null) {

            if (saveCsrsmyResult.getRetCode() == 1) {
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), certInfo.getCsrSmy());
                // The unionid is written only when the server returns a non-empty value, so an
                // empty one never overwrites what is already stored.
                if (!TextUtils.isEmpty(saveCsrsmyResult.getData().getUnionid())) {
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), saveCsrsmyResult.getData().getUnionid());
                }
                // The event is posted before navigation, while this activity is still alive.
                MessageBus.getInstance().post(new EventMessage(10001));
                int i = StringConstants.entryType;
                activity.startActivity(new Intent(activity, ArriveStationAddOilActivity.class));
                // Finishing here removes the verification screen from the back stack once the user
                // has moved on to the oil screen.
                activity.finish();
            } else {
                Toast.makeText(activity, saveCsrsmyResult.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

    }
}
