/*
 * Login screen fragment that collects a phone number, a verification code and a password, and runs
 * a 120-second countdown on a label. onViewCreated looks up the views, fills the phone field from
 * the fragment arguments and attaches the click listeners. tickRunnable runs on the main-thread
 * handler and reposts itself every second until secondsLeft drops below zero. At that point
 * resetCountdown clears all pending posts and restores the label and the counter. onDestroyView
 * also clears the handler so no tick runs after the views are gone.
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

public final class CodeCountdownFragment extends Fragment {
	/**
	 * Bound to the main looper so every posted tick runs on the UI thread, where the views may be
	 * changed.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	public EditText passwordInput;
	public TextView countdownView;
	public EditText codeInput;
	// Counts down once per second and shows the remaining seconds.
	public final Runnable tickRunnable = new Runnable() {
		@Override
		public void run() {
			CodeCountdownFragment fragment = CodeCountdownFragment.this;
			// Decrements before checking, so starting at 120 the label shows 120 down to 1, and
			// the run after showing 1 hits -1 and resets.
			if (--fragment.secondsLeft < 0) {
				fragment.resetCountdown();
				return;
			}
			TextView view = fragment.countdownView;
			if (view == null) {
				StringDecoder.decode(new byte[]{}, "");
				view = null;
			}
			// The int sum is done before the string concatenation, so secondsLeft 119 shows "120".
			view.setText(CodeCountdownFragment.this.secondsLeft + 1 + "");
			CodeCountdownFragment.this.handler.postDelayed(this, 1000L);
		}
	};
	/**
	 * Shared by tickRunnable and resetCountdown; restored to 120 after each finished countdown.
	 */
	public int secondsLeft = 120;
	public EditText phoneInput;

	public final void resetCountdown() {
		TextView view = null;
		// Passing null removes every pending callback and message, including tickRunnable, so the
		// countdown stops here.
		this.handler.removeCallbacksAndMessages(null);
		TextView view2 = countdownView;
		if (view2 == null) {
			StringDecoder.decode(new byte[]{}, "");
		} else {
			view = view2;
		}

		view.setEnabled(true);
		view.setText(StringDecoder.decode(new byte[]{}, ""));
		// Restores the full duration so the next countdown starts again from 120.
		this.secondsLeft = 120;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		StringDecoder.decode(new byte[]{}, "");
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		return inflater.inflate(2131493400, group, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops pending ticks, which would otherwise keep writing to countdownView after the view
		// is torn down.
		this.handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		StringDecoder.decode(new byte[]{}, "");
		super.onViewCreated(view, bundle);

		((TextView) view.findViewById(2131299112)).setText(StringDecoder.decode(new byte[]{}, ""));

		view.findViewById(2131297061).setOnClickListener(new BackClickListener5(this));

		EditText text = (EditText) view.findViewById(2131296788);
		StringDecoder.decode(new byte[]{}, "");
		phoneInput = text;

		Bundle arguments = getArguments();
		// The phone field is left empty when the fragment was created without arguments.
		phoneInput.setText(arguments == null ? null : arguments.getString(StringDecoder.decode(new byte[]{}, "")));

		View view1 = view.findViewById(2131296785);
		StringDecoder.decode(new byte[]{}, "");
		codeInput = (EditText) view1;

		View view2 = view.findViewById(2131296787);
		StringDecoder.decode(new byte[]{}, "");
		passwordInput = (EditText) view2;

		TextView view3 = (TextView) view.findViewById(2131299073);
		StringDecoder.decode(new byte[]{}, "");
		countdownView = view3;

		// The countdown label also works as the send-code button.
		view3.setOnClickListener(new SendCodeClickListener(this));

		TextView view4 = (TextView) view.findViewById(2131299110);
		// The toggle listener gets the label it is attached to, so it can update that label.
		view4.setOnClickListener(new PasswordToggleListener(this, view4));

		view.findViewById(2131296487).setOnClickListener(new DotViewHandler(this));
	}

	public static final int zeroFlag = 0;
}
