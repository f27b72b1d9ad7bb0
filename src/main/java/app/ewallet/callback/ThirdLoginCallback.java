/*
 * Handles the reply to a third-party login from PhoneCodeLoginActivity. On retCode 1 it opens
 * RegistEWalletActivity when getCsrsmy is empty, and ArriveStationAddOilActivity otherwise. It
 * then stores the user id, mobile phone and third-party uid through SharedPrefsHelper. Every
 * onSuccess path finishes the login activity, while a network failure only shows a toast and
 * leaves it open.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.ThridResultInfo;
import com.mellavan.mssclient.ewallet.PhoneCodeLoginActivity;
import com.mellavan.mssclient.ewallet.RegistEWalletActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class ThirdLoginCallback extends ApiClient.Callback
{
    public final PhoneCodeLoginActivity activity;

    public ThirdLoginCallback(PhoneCodeLoginActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e)
    {
        activity.dismissDialogs();
        Toast.makeText(activity,e.toString(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String content)
    {
        activity.dismissDialogs();
        ThridResultInfo result=AppUtils.fromJson3(content,ThridResultInfo.class);
        if(result==null)
        {
            String message=StringDecoder.decode(new byte[]{},"");
            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            // The early return skips the finish at the end of the method, so finish is called here
            // as well.
            activity.finish();
            return;
        }

        if(result.getRetCode()==1)
        {
            // getData() is read directly on a successful result, so it must be non-null whenever
            // retCode is 1.
            if(TextUtils.isEmpty(result.getData().getCsrsmy()))
            {
                activity.startActivity(new Intent(activity, RegistEWalletActivity.class));
            }
            else
            {
                Intent intent=new Intent(activity, ArriveStationAddOilActivity.class);
                // The new-task flag is set only on the intent to ArriveStationAddOilActivity, not
                // on the registration intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
            ConfigHolder config=ConfigHolder.instance;
            StringDecoder.decode(new byte[] { }, "");
            result.getData().getUserid();
            Objects.requireNonNull(config);
            SharedPrefsHelper.put(StringDecoder.decode(new byte[]{},""),result.getData().getUserid());
            SharedPrefsHelper.put(StringDecoder.decode(new byte[]{},""),result.getData().getMobilephone());
            SharedPrefsHelper.put(StringDecoder.decode(new byte[]{},""),result.getData().getSysthirduid());

            if(TextUtils.isEmpty(result.getData().getUnionid()))
            {
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{},""),result.getData().getUnionid());
            }
        }
        else
        {
            String message=result.getMsg();
            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
        }
        // Reached after both the success branch and the server-error branch, so the login screen
        // closes even when the server rejects the login.
        activity.finish();
    }
}
