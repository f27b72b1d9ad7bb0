/*
 * Checks, after a server reply, whether the current login belongs to this device and phone number.
 * On a success code it decrypts the reply's data with the reply's sysKey and reads a device record
 * from it. It opens SecureLoginVerificationActivity with that record when the device id differs
 * from the local one. It also opens it when the ids match but the phone number differs from the
 * stored one. Network failures are ignored.
 */
package app.addoil.callbacks;

import android.content.Intent;

import com.mellavan.mssclient.bean.ReplacDeviceInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;
import java.util.Objects;

import app.device.info.id.DeviceIdHolder;
import app.config.values.StringConstants;
import app.ewallet.ui.AppUtils;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.net.callback.ApiClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class SecureLoginCallback extends ApiClient.Callback {
    public final ArriveStationAddOilActivity activity;

    public SecureLoginCallback(ArriveStationAddOilActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(String string) {
        RequestResultInfo requestResultInfo = AppUtils.fromJson3(string, RequestResultInfo.class);
        // Any other code, or an unparseable body, ends here with no screen change.
        if (requestResultInfo != null&& requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
            String data = requestResultInfo.getData();
            String sysKey = requestResultInfo.getSysKey();
            // Decryption uses the key sent in the same reply, so both fields come from one
            // response.
            String deCrypt = CipherUtils.decryptField(sysKey, data);
            ConfigHolder config = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(config);
            StringDecoder.decode(new byte[]{}, "");

            ReplacDeviceInfo info2 = AppUtils.fromJson3(deCrypt, ReplacDeviceInfo.class);
            if (info2 != null) {
                String deviceId = info2.getDeviceId();
                String deviceld = DeviceIdHolder.getDeviceId();
                // Compared as local.equals(remote), so a null id from the server counts as a
                // mismatch and opens verification.
                if (!deviceld.equals(deviceId)) {
                    Intent intent = new Intent(activity, SecureLoginVerificationActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), info2);
                    activity.startActivity(intent);
                } else if (!StringConstants.getStringSeven().equals(info2.getMobilePhone())) {
                    Intent intent = new Intent(activity, SecureLoginVerificationActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), info2);
                    activity.startActivity(intent);
                }
            }
        }
    }
    @Override
    public void onFailure(HttpCall httpCall, IOException iOException) {
    }
}
