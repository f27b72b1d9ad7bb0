/*
 * Holds two countdown timers for SMS code buttons. The public one drives a SmsCodeCallback3's
 * getCodeText view, and a package-private one drives a SmsCodeCallback2's sendCodeView. Both
 * disable their view on every tick and show the remaining whole seconds through
 * CommonUtils.appendDecodedToView. When the countdown finishes, each re-enables its view and sets
 * StringDecoder text on it.
 */
package app.ewallet.callback;

import android.os.CountDownTimer;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

import android.widget.TextView;
/**
 * 倒计时期间禁用按钮并显示剩余秒数
 */
public class SmsCountdownTimer2 extends CountDownTimer {
    public final SmsCodeCallback3 holder;

    public SmsCountdownTimer2(SmsCodeCallback3 holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        holder.activity.getCodeText.setEnabled(true);
        holder.activity.getCodeText.setText(StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds are truncated, so 59,999 ms left shows 59 and the final tick below one
        // second shows 0.
        CommonUtils.appendDecodedToView(new byte[]{}, "",
                (new StringBuilder()).append(millisUntilFinished / 1000L),
                holder.activity.getCodeText);
        holder.activity.getCodeText.setEnabled(false);
    }
}

/**
 * Same tick and finish behavior as the public timer but bound to SmsCodeCallback2; j is the total
 * duration and j2 the tick interval, both in milliseconds as CountDownTimer takes them.
 */
class SmsCountDownTimer2 extends CountDownTimer {
    
    public final SmsCodeCallback2 page;

    public SmsCountDownTimer2(SmsCodeCallback2 page, long j, long j2) {
        super(j, j2);
        this.page = page;
    }

    @Override
    public void onFinish() {
        page.activity.sendCodeView.setEnabled(true);
        page.activity.sendCodeView.setText(StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onTick(long j) {
        TextView view = page.activity.sendCodeView;
        // remaining seconds
        StringBuilder builder = new StringBuilder().append(j / 1000L);
        CommonUtils.appendDecodedToView(new byte[]{}, "", builder, view);
        page.activity.sendCodeView.setEnabled(false);
    }
}
