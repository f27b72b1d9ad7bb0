/*
 * Handles the reply to an SMS code request from PhoneSmsCodeActivity and runs the resend
 * countdown. A BaseResultInfo with retCode 1 shows a message and starts SmsCountDownTimer, while
 * other outcomes only show a toast. For 120 seconds the timer keeps the activity's sendSmsText
 * disabled and writes the remaining seconds into it. When it finishes, it re-enables the view and
 * sets a fixed label.
 */
package app.ewallet.callback;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.PhoneSmsCodeActivity;

import java.io.IOException;

import app.common.util.CommonUtils;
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
            // With 120000 ms at 1000 ms steps, onTick fires about once a second, and the shown
            // seconds count down from roughly 120.
            new SmsCountDownTimer(this, 120000, 1000).start();
        }
        else
        {
            String message=result.getMsg();
            Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
        }
    }
}

/**
 * Countdown tied to one SmsCodeSendCallback; it reaches the activity's sendSmsText through
 * owner.activity.
 */
class SmsCountDownTimer extends CountDownTimer
{
    public final SmsCodeSendCallback owner;

    public SmsCountDownTimer(SmsCodeSendCallback owner, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture,countDownInterval);
        this.owner=owner;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Integer division turns the remaining milliseconds into whole seconds; for example, 57800
        // ms shows as 57. The view is disabled again on every tick, so it stays unclickable for
        // the whole countdown.
        CommonUtils.appendDecodedToView(new byte[] { }, "", new StringBuilder().append(millisUntilFinished / 1000), owner.activity.sendSmsText);
        owner.activity.sendSmsText.setEnabled(false);
    }

    @Override
    public void onFinish()
    {
        owner.activity.sendSmsText.setEnabled(true);
        // When the countdown ends, the view becomes clickable again and gets a fixed label in
        // place of the seconds.
        owner.activity.sendSmsText.setText(StringDecoder.decode(new byte[]{},""));
    }
}
