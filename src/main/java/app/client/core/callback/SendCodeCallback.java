package app.client.core.callback;

import com.mellavan.mssclient.bean.OpenEWalletInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.bean.newbean.OpenEwalletbackInfo;
import com.mellavan.mssclient.ewallet.RegistEWalletActivity;

import app.ewallet.ui.AppUtils;
import app.location.gps.CipherUtils;

/**
 * The older open-wallet page's answer to its first request, read as its SMS urging is: once taken, the wallet code
 * that the server hands back (in the answer's encrypted data, as OpenEwalletCallback reads it for the newer page)
 * opens the wallet (RegistEWalletActivity.register) with the form's values.
 */
public class SendCodeCallback extends UrgingSMSCallback {

    public final OpenEWalletInfo walletInfo;

    public SendCodeCallback(RegistEWalletActivity activity, OpenEWalletInfo walletInfo) {
        super(activity);
        this.walletInfo = walletInfo;
    }

    @Override
    public void onAccepted(RequestResultInfo info) {
        String data = CipherUtils.decryptField(info.getSysKey(), info.getData());
        OpenEwalletbackInfo back = AppUtils.fromJson3(data, OpenEwalletbackInfo.class);
        if (back != null) {
            RegistEWalletActivity.register(activity, walletInfo, back.getCsrSmy());
        }
    }
}
