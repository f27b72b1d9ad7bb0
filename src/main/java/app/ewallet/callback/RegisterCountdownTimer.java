package app.ewallet.callback;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.mellavan.mssclient.ewallet.UserRegisterActivity;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public class RegisterCountdownTimer extends CountDownTimer {

    public final UserRegisterActivity.RegisterCountdownHolder holder;

    public RegisterCountdownTimer(UserRegisterActivity.RegisterCountdownHolder holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        holder.activity.sendCodeButton.setEnabled(true);
        holder.activity.sendCodeButton.setText(StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onTick(long l) {
        TextView view = holder.activity.sendCodeButton;
        StringBuilder builder = new StringBuilder().append(l / 1000L);
        CommonUtils.appendAndSetText(new byte[]{}, "", builder, view);
        holder.activity.sendCodeButton.setEnabled(false);

    }
}
