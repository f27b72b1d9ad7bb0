package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.PhoneSmsCodeActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class SmsCodeSendCallback extends ApiClient.Callback
{
    public final PhoneSmsCodeActivity activity;

    public SmsCodeSendCallback(PhoneSmsCodeActivity activity)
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
        StringDecoder.decode(new byte[] { }, "");
        StringDecoder.decode(new byte[] { }, "");

        BaseResultInfo result=AppUtils.fromJson3(content,BaseResultInfo.class);
        if(result==null)
        {
            String message=StringDecoder.decode(new byte[]{},"");
            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
        }
        else if(result.getRetCode()==1)
        {
            String message=StringDecoder.decode(new byte[]{},"");
            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            new SmsCountDownTimer(this, 120000, 1000).start();
        }
        else
        {
            String message=result.getMsg();
            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
        }
    }
}
