/*
 * Handles the reply to the account query that ChangeOpenprvCallback posts. It parses the reply
 * into a RequestResultInfo. When the reply code equals the string from StringDecoder.decode, it
 * decrypts the data field with the reply's system key, parses the decrypted text and reads one
 * entry of it as a JSON list of MyAccountInfo. It stores the first account on the activity and
 * then shows that account's amounts. Any other code shows the server message as a toast, and a
 * network failure shows the exception text.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.ChangeOpenprvActivity;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.json.JsonUtils.ResponseParser;
import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class AccountListCallback extends ApiClient.Callback {

    public final ChangeOpenprvActivity activity;

    public AccountListCallback(ChangeOpenprvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String responseText) {
        // Dialogs are dismissed before parsing, so they close whatever the reply holds, including
        // a reply that cannot be parsed.
        activity.dismissDialogs();
        RequestResultInfo resultInfo = AppUtils.fromJson(responseText,
                RequestResultInfo.class);
        // A null parse result ends the method without any toast.
        if (null != resultInfo) {
            String resultCode = resultInfo.getCode();
            if (resultCode.equals(StringDecoder.decode(new byte[]{}, ""))) {
                String key = resultInfo.getSysKey();
                String data = resultInfo.getData();
                // The data field arrives encrypted, and CipherUtils.decryptField decrypts it with
                // the key carried in the same reply.
                String source = CipherUtils.decryptField(key, data);
                // Any parse or cast failure in this block is only printed, so the activity keeps
                // its previous myAccountInfo.
                try {
                    String listStr = (String) ResponseParser.parse(source)
                            .get(StringDecoder.decode(new byte[]{}, ""));
                    List<?> list = AppUtils.fromJsonList(listStr, new MyAccountInfoListType(this).getType());
                    ConfigHolder config = ConfigHolder.instance;
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    list.toString();
                    Objects.requireNonNull(config);
                    // An empty list leaves myAccountInfo and the shown amounts untouched; when
                    // several accounts come back, only the first one is used.
                    if (list.size() > 0) {
                        activity.myAccountInfo = (MyAccountInfo) list.get(0);
                        ChangeOpenprvActivity.showAccountAmounts(activity, activity.myAccountInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                String msg = resultInfo.getMsg();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
