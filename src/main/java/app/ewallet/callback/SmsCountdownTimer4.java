package app.ewallet.callback;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

/**
 * 自定义定时器类
 */
public class SmsCountdownTimer4 extends CountDownTimer {
    public final SmsCodeActivity owner;

    public SmsCountdownTimer4(SmsCodeActivity owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    /**
     * 定时完成
     */
    @Override
    public void onFinish() {
        owner.views.sendCodeButton.setEnabled(true);
        owner.views.sendCodeButton.setText(StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * 定时过程
     */
    @Override
    public void onTick(long millisUntilFinished) {
        TextView view = owner.views.sendCodeButton;
        StringBuilder builder = new StringBuilder().append(millisUntilFinished / 1000L);
        CommonUtils.appendDecodedToView(new byte[]{}, "", builder, view);
        owner.views.sendCodeButton.setEnabled(false);
    }
}
