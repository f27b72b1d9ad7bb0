/*
 * Handles the reply to a verification code request from PhoneCodeLoginActivity, always dismissing
 * the activity's dialogs first. It parses a RequestResultInfo, and when its code equals an
 * expected value it shows a message and starts SmsCountdownTimer4. A null result shows a fixed
 * message, and any other code shows the server's message.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.PhoneCodeLoginActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class PhoneCodeSendCallback extends ApiClient.Callback
{
    public final PhoneCodeLoginActivity activity;

    public PhoneCodeSendCallback(PhoneCodeLoginActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e)
    {
        activity.dismissDialogs();
        // On a network failure, the exception's own text is shown as the toast.
        Toast.makeText(activity,e.toString(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String content)
    {
        activity.dismissDialogs();
        RequestResultInfo result=AppUtils.fromJson3(content,RequestResultInfo.class);
        if(result==null)
        {
            String message=StringDecoder.decode(new byte[]{},"");
            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
        }
        else if(result.getCode().equals(StringDecoder.decode(new byte[]{},"")))
        {
            String message=StringDecoder.decode(new byte[]{},"");
            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            // The timer runs 120000 ms in 1000 ms steps, which is about 120 one-second ticks. It
            // is handed this callback rather than the activity.
            new SmsCountdownTimer4(this, 120000, 1000).start();
        }
        else
        {
            String message=result.getMsg();
            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
        }
        ConfigHolder config=ConfigHolder.instance;
        StringDecoder.decode(new byte[] { }, "");
        StringDecoder.decode(new byte[] { }, "");
        Objects.requireNonNull(config);
    }
}
