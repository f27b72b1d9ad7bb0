/*
 * Compares the server's Android version code with the installed one. When the server's code is
 * higher and its display flag matches a fixed value, it shows an upgrade dialog filled from the
 * reply's title, version name, message, force flag, download link and button labels. Network
 * failures are ignored.
 */
package app.ewallet.callback;

import android.content.Context;

import app.net.callback.ApiClient;
import app.ewallet.ui.AppUtils;
import app.dialog.UpgradeDialog;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.UpdateDialogInfo;
import com.mellavan.mssclient.ewallet.EWalletLoginActivity;
import okhttp3.Request;

import java.io.IOException;
import java.util.Objects;

import selbevia.obfuscator.StringDecoder;

public class UpdateCheckCallback extends ApiClient.Callback {
    public final EWalletLoginActivity activity;

    public UpdateCheckCallback(EWalletLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        UpdateDialogInfo updateDialogInfo = AppUtils.fromJson3(response, UpdateDialogInfo.class);
        if (updateDialogInfo != null) {

            Context context = activity;
            int versionCode;
            // The installed version code comes from the package manager. Locking on AppUtils.class
            // serialises this lookup with any other code synchronised on that class.
            synchronized (AppUtils.class) {
                try {
                    versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the lookup fails, 0 is used, so any positive server version counts as
                    // newer.
                    versionCode = 0;
                }
            }
            // parseInt throws on a non-numeric code. For example, server 12 against installed 11
            // continues to the dialog, while 11 against 11 does not.
            if (Integer.parseInt(updateDialogInfo.getAndroidVersionCode()) > versionCode) {

                // equals is called on the server's flag, so a null flag throws here.
                if (updateDialogInfo.getIsdisplay().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    Objects.requireNonNull(activity);
                    UpgradeDialog dialog = new UpgradeDialog(activity, R.style.UpdateMyDialog);
                    dialog.header = updateDialogInfo.getTitle();
                    dialog.title = updateDialogInfo.getAndroidVersionName();
                    dialog.content = updateDialogInfo.getMessage();
                    // The force flag arrives as text and is parsed into the dialog's int mode.
                    dialog.mode = Integer.parseInt(updateDialogInfo.getIsforce());
                    dialog.url = updateDialogInfo.getAndroidDownloadUrl();
                    dialog.cancelText = updateDialogInfo.getCancelName();
                    dialog.confirmText = updateDialogInfo.getContentName();
                    dialog.show();
                }

            }

        }
    }

    @Override
    public void onFailure(Request call, IOException e) {

    }
}
