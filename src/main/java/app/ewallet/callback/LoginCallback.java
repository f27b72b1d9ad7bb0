/*
 * Processes the login response for the wallet login screen. The reply is parsed as a base result.
 * When its status is 1, the data field goes through ByteMapDecoder, then Base64, and the resulting
 * text is parsed as login info. The account is then saved to shared preferences, and a parameter
 * map built from the user id, mobile phone and fixed values is encoded and handed to the SDK
 * singleton's startTransition. Every other outcome shows a toast.
 */
package app.ewallet.callback;

import android.util.Base64;
import android.widget.Toast;

import app.net.callback.ApiClient;
import app.ewallet.ui.AppUtils;
import app.init.AppSdk;
import app.init.SdkHolder;
import app.location.gps.ByteMapDecoder;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.json.JsonUtils.ResponseParser;
import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.bean.newbean.LoginInfo;
import com.mellavan.mssclient.ewallet.EWalletLoginActivity;
import okhttp3.Request;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import selbevia.obfuscator.StringDecoder;

public class LoginCallback extends ApiClient.Callback {
    public final EWalletLoginActivity activity;
    public final String account;

    public LoginCallback(EWalletLoginActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onSuccess(String response) {
        // Loading dialogs are closed before anything else, on both the success and failure paths.
        activity.dismissDialogs();
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(configHolder);

        BaseResultInfo resultInfo = AppUtils.fromJson3(response, BaseResultInfo.class);
        if (resultInfo != null) {
            // Only status 1 counts as success; any other status shows the message the server sent.
            if (resultInfo.getStatus() == 1) {
                String data = resultInfo.getData();
                // The order matters: the data string is first transformed by ByteMapDecoder and
                // only then Base64-decoded, so the output of the first step must be valid Base64
                // text.
                data = ByteMapDecoder.decode(data);
                // Base64.DEFAULT tolerates line breaks in the input. The decoded bytes are turned
                // into a String with the platform default charset below.
                byte[] decode = android.util.Base64.decode(data.getBytes(), android.util.Base64.DEFAULT);

                configHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                new String(decode);
                Objects.requireNonNull(configHolder);
                LoginInfo loginUseInfo = AppUtils.fromJson3(new String(decode), LoginInfo.class);
                // A null parse of the decoded text shows a fixed toast instead of storing
                // anything.
                if (loginUseInfo != null) {
                    // What gets stored is the account given at construction, not a value from the
                    // reply.
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), account);
                    Objects.requireNonNull(activity);

                    String idtyid = StringDecoder.decode(new byte[]{}, "");
                    String openId = StringDecoder.decode(new byte[]{}, "");

                    // The keys come from StringDecoder. Apart from the user id and mobile phone,
                    // every value is a decoded constant or an empty string.
                    HashMap map = new HashMap();
                    map.put(StringDecoder.decode(new byte[]{}, ""), loginUseInfo.getUserid());

                    map.put(StringDecoder.decode(new byte[]{}, ""), idtyid);
                    map.put(StringDecoder.decode(new byte[]{}, ""), loginUseInfo.getMobilephone());
                    map.put(StringDecoder.decode(new byte[]{}, ""), openId);
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

                    map.put(StringDecoder.decode(new byte[]{}, ""), "");
                    map.put(StringDecoder.decode(new byte[]{}, ""), "");
                    map.put(StringDecoder.decode(new byte[]{}, ""), "");
                    map.put(StringDecoder.decode(new byte[]{}, ""), "");
                    map.put(StringDecoder.decode(new byte[]{}, ""), "");

                    map.put(StringDecoder.decode(new byte[]{}, ""), "");
                    map.put(StringDecoder.decode(new byte[]{}, ""), "");
                    map.put(StringDecoder.decode(new byte[]{}, ""), "");
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    // encodeMap flattens the whole map into the single string passed to
                    // startTransition.
                    String postStr = ResponseParser.encodeMap(map);
                    String appKey = AppSdk.sdkKey;
                    AppSdk sdkHolder = SdkHolder.instance;
                    // SdkHolder.instance is used without a null check, so the SDK has to be set up
                    // before a login reply arrives.
                    sdkHolder.startTransition(postStr);

                } else {
                    Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(activity, resultInfo.getMessage(), Toast.LENGTH_SHORT).show();

            }
        } else {
            // When the reply cannot be parsed into a result object, a fixed toast is shown.
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }
}
