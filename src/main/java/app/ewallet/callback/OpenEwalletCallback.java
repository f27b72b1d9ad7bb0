/*
 * Handles the reply to the request that opens an electronic wallet account from the registration
 * screen, closing the loading dialogs first in both paths. On success the code is checked, the
 * data field is decrypted with the returned sysKey, and the decrypted JSON's csrSmy is stored in
 * shared preferences before openWallet runs with the same request info. A failure whose text holds
 * a decoded marker is parsed as an already-open account and takes the same store-then-open path,
 * after copying any non-empty org code into the request.
 */
package app.ewallet.callback;

import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.AlreadyOpenEwalletInfo;
import com.mellavan.mssclient.bean.OpenEWalletInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.bean.newbean.OpenEwalletbackInfo;
import com.mellavan.mssclient.ewallet.RegistEWalletActivityNew;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import okhttp3.Call;
import selbevia.obfuscator.StringDecoder;

// Callback for posting the open-account request: save the returned data and resubmit, or show the message
public class OpenEwalletCallback extends ApiClient.Callback {

    /**
     * @param registActivity 调用此回调的界面实例
     * @param openInfo 开户请求信息
     */
    public OpenEwalletCallback(RegistEWalletActivityNew registActivity, OpenEWalletInfo openInfo) {
        this.registActivity = registActivity;

        this.openInfo = openInfo;
    }

    /**
     * Serves as the context for dialogs and toasts, and is the screen passed to openWallet.
     */
    public final RegistEWalletActivityNew registActivity;
    /**
     * The same request object is handed back to openWallet, so the org code set on the failure
     * path carries into that call.
     */
    public final OpenEWalletInfo openInfo;

    @Override
    public void onFailure(Call call, IOException e) {
        registActivity.dismissDialogs();
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[] {}, "");
        StringDecoder.decode(new byte[] {}, "");
        e.toString();
        Objects.requireNonNull(configHolder);
        // Only exception text that contains the marker is parsed as AlreadyOpenEwalletInfo JSON,
        // so an account that is already open can still go on to openWallet.
        if (e.toString()
                .contains(StringDecoder.decode(new byte[] {}, ""))) {
            AlreadyOpenEwalletInfo alreadyOpenEwalletInfo =
                    AppUtils.fromJson3(e.toString(), AlreadyOpenEwalletInfo.class);
            if (alreadyOpenEwalletInfo != null) {
                // csrSmy is saved under a decoded preference key before openWallet, matching the
                // success path.
                SharedPrefsHelper.put(
                        StringDecoder.decode(new byte[] {}, ""),
                        alreadyOpenEwalletInfo.getCsrSmy());
                // A null or empty org code leaves the request's attribution org code as it was.
                if (!TextUtils.isEmpty(alreadyOpenEwalletInfo.getOrgCode())) {
                    openInfo.setAttributionorgcode(alreadyOpenEwalletInfo.getOrgCode());
                }
                // The existing account's csrSmy and csrId are used, so the failure is handled as a
                // resume rather than an error.
                RegistEWalletActivityNew.openWallet(
                        registActivity,
                        openInfo,
                        alreadyOpenEwalletInfo.getCsrSmy(),
                        alreadyOpenEwalletInfo.getCsrId());
                Toast.makeText(registActivity, alreadyOpenEwalletInfo.getMsg(), Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            // Any other failure shows the exception's toString, which includes the class name.
            Toast.makeText(registActivity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(String responseJson) {
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[] {}, "");
        StringDecoder.decode(new byte[] {}, "");
        Objects.requireNonNull(configHolder);
        registActivity.dismissDialogs();
        RequestResultInfo resultInfo =
                AppUtils.fromJson3(responseJson, RequestResultInfo.class);
        // Success is an exact match against a decoded constant; any other code shows the server's
        // msg.
        if (resultInfo.getCode()
                .equals(StringDecoder.decode(new byte[] {}, ""))) {
            // The helper's progress text is updated before the data is decrypted.
            registActivity.helper.updateMessage(
                    StringDecoder.decode(new byte[] {}, ""));
            // 解密返回的数据并保存csrSmy
            String decryptedData =
                    CipherUtils.decryptField(resultInfo.getSysKey(), resultInfo.getData());
            ConfigHolder configHolder2 = ConfigHolder.instance;
            StringDecoder.decode(new byte[] {}, "");
            Objects.requireNonNull(configHolder2);
            OpenEwalletbackInfo openEwalletbackInfo =
                    AppUtils.fromJson3(decryptedData, OpenEwalletbackInfo.class);
            // If the decrypted JSON does not parse, nothing is stored, openWallet is not called
            // and no toast is shown.
            if (openEwalletbackInfo != null) {
                SharedPrefsHelper.put(
                        StringDecoder.decode(new byte[] {}, ""),
                        openEwalletbackInfo.getCsrSmy());
                // Called after the preference write, so the saved csrSmy is present when the
                // wallet opens.
                RegistEWalletActivityNew.openWallet(
                        registActivity,
                        openInfo,
                        openEwalletbackInfo.getCsrSmy(),
                        openEwalletbackInfo.getCsrId());
            }
        } else {
            Toast.makeText(registActivity, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
