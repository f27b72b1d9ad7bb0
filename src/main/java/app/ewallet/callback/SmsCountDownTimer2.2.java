package app.ewallet.callback;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public class SmsCountDownTimer2 extends CountDownTimer {
    
    public final SmsCodeCallback2 page;

    public SmsCountDownTimer2(SmsCodeCallback2 page, long j, long j2) {
        super(j, j2);
        this.page = page;
    }

    @Override
    public void onFinish() {
        page.activity.smsCodeButton.setEnabled(true);
        page.activity.smsCodeButton.setText(StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onTick(long j) {
        TextView view = page.activity.smsCodeButton;
        // remaining seconds
        StringBuilder builder = new StringBuilder().append(j / 1000L);
        CommonUtils.appendDecodedToView(new byte[]{}, "", builder, view);
        page.activity.smsCodeButton.setEnabled(false);
    }
}
