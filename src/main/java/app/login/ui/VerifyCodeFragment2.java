/*
 * Fragment with phone and code inputs, a countdown view and a verify button. onViewCreated binds
 * the views and attaches their click listeners. countdownTask, posted to a main-looper Handler,
 * lowers secondsLeft once a second and writes it to the countdown view. resetCountdown cancels
 * pending posts, re-enables the view and restores 120 seconds. onDestroyView clears the handler as
 * well, so no tick outlives the view.
 */
package app.login.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import selbevia.obfuscator.StringDecoder;

public final class VerifyCodeFragment2 extends Fragment {
    public static final String LABEL_RESEND;
    public static final String LABEL_SENT;
    public static final String LABEL_HINT;
    public EditText phoneInput;
    public EditText codeInput;
    public TextView countdownView;
    public Button verifyButton;
    /**
     * Bound to the main looper so each tick touches the views on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Countdown length in seconds, restored by resetCountdown.
     */
    public int secondsLeft = 120;
    // Ticks once per second; resets the countdown view when the time has run out
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Worked example: from 120, the first run lowers the count to 119 and shows "120". The
            // run that lowers it to 0 shows "1". The next run reaches -1 and resets, so the labels
            // run from 120 down to 1.
            if (--secondsLeft < 0) {
                resetCountdown();
            } else {
                TextView view = countdownView;
                if (view == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    view = null;
                }

                // Adds one because the decrement already happened, so the label shows the count
                // before this tick.
                view.setText(secondsLeft + 1 + "");
                // Reschedules itself about a second later. The chain ends only through
                // resetCountdown or a handler clear.
                mainHandler.postDelayed(this, 1000L);
            }
        }
    };

    public static final Companion INSTANCE = new Companion(null);

    public final void resetCountdown() {
        // A null token removes every pending callback and message on this handler, which stops the
        // tick chain.
        mainHandler.removeCallbacksAndMessages(null);
        TextView view = countdownView;
        if (view == null) {
            StringDecoder.decode(new byte[]{}, "");
            view = null;
        }

        view.setEnabled(true);
        view.setText(StringDecoder.decode(new byte[]{}, ""));
        // Restored so the next countdown runs the full period again.
        secondsLeft = 120;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(2131493397, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears pending ticks so countdownTask never writes to a countdown view that has been
        // torn down.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(2131299112))
                .setText(StringDecoder.decode(new byte[]{}, ""));
        view.findViewById(2131297061).setOnClickListener(new BackClickListener4(this));
        View phoneView = view.findViewById(2131296788);
        StringDecoder.decode(new byte[]{}, "");
        this.phoneInput = (EditText) phoneView;
        View codeView = view.findViewById(2131296785);
        StringDecoder.decode(new byte[]{}, "");
        this.codeInput = (EditText) codeView;
        TextView countdown = (TextView) view.findViewById(2131299073);
        StringDecoder.decode(new byte[]{}, "");
        this.countdownView = countdown;
        // The countdown view also acts as the request button.
        countdown.setOnClickListener(new RequestClickListener(this));
        Button button = (Button) view.findViewById(2131296481);
        StringDecoder.decode(new byte[]{}, "");
        this.verifyButton = button;
        button.setOnClickListener(new FormSubmitClickListener2(this));
    }

    static {
        LABEL_RESEND = StringDecoder.decode(new byte[]{}, "");
        LABEL_SENT = StringDecoder.decode(new byte[]{}, "");
        LABEL_HINT = StringDecoder.decode(new byte[]{}, "");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
