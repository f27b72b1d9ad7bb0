/*
 * Registration screen that reads a phone number from its arguments, wires the back, resend,
 * password toggle and submit controls, and runs a 120-second countdown on the resend label. The
 * countdown is a self-reposting Runnable on a main-thread Handler that shares secondsLeft with
 * resetCountdown, and onDestroyView clears that Handler so no tick touches a destroyed view.
 */
package app.login.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import selbevia.obfuscator.StringDecoder;

/**
 * 注册页面 Fragment，含 120 秒倒计时按钮。
 */
public final class VerifyCodeFragment extends Fragment {

    public static final int DEFAULT_FLAG = 0;

    public EditText phoneEdit;
    public EditText codeEdit;
    public EditText passwordEdit;
    public TextView countdownView;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds remaining; it must be 120 before the countdown starts, and resetCountdown restores
     * that value.
     */
    public int secondsLeft = 120;

    // 每秒递减并刷新显示，计时结束后复位
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Pre-decrement: from 120 the first tick leaves 119 and shows 120, the tick at 0 shows
            // 1, and the next one reaches -1 and resets.
            if (--secondsLeft < 0) {
                resetCountdown();
                return;
            }
            countdownView.setText((secondsLeft + 1) + "");
            handler.postDelayed(this, 1000L);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493403, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(2131299112)).setText(StringDecoder.decode(new byte[]{}, ""));

        view.findViewById(2131297061).setOnClickListener(new BackClickListener3(this));

        phoneEdit = view.findViewById(2131296788);
        Bundle args = getArguments();
        // If there are no arguments the phone field gets null text, which shows as empty.
        phoneEdit.setText(args == null ? null : args.getString(StringDecoder.decode(new byte[]{}, "")));
        codeEdit = view.findViewById(2131296785);
        passwordEdit = view.findViewById(2131296787);
        countdownView = view.findViewById(2131299073);
        countdownView.setOnClickListener(new RetrySendCodeClickListener(this));

        TextView toggle = view.findViewById(2131299110);
        toggle.setOnClickListener(new PasswordToggleClickListener(this, toggle));

        view.findViewById(2131296486).setOnClickListener(new FormSubmitClickListener(this));
    }

    public final void resetCountdown() {
        // Dropping pending ticks first stops a queued countdownTask from overwriting the restored
        // label.
        handler.removeCallbacksAndMessages(null);
        countdownView.setEnabled(true);
        countdownView.setText(StringDecoder.decode(new byte[]{}, ""));
        secondsLeft = 120;
    }

}
