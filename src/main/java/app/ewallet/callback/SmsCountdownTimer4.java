/*
 * Counts down the code-request control on the owner's activity. Each tick shows the remaining
 * whole seconds followed by decoded text and keeps the control disabled. Finishing enables it
 * again with a fixed label.
 */
package app.ewallet.callback;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

/**
 * 自定义定时器类
 */
public class SmsCountdownTimer4 extends CountDownTimer {
    public final PhoneCodeSendCallback owner;

    public SmsCountdownTimer4(PhoneCodeSendCallback owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    /**
     * 定时完成
     */
    @Override
    public void onFinish() {
        owner.activity.getCodeText.setEnabled(true);
        owner.activity.getCodeText.setText(StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * 定时过程
     */
    @Override
    public void onTick(long millisUntilFinished) {
        TextView view = owner.activity.getCodeText;
        // Integer division truncates, so 59999 ms remaining shows 59 and the last tick under a
        // second shows 0.
        StringBuilder builder = new StringBuilder().append(millisUntilFinished / 1000L);
        CommonUtils.appendDecodedToView(new byte[]{}, "", builder, view);
        owner.activity.getCodeText.setEnabled(false);
    }
}
