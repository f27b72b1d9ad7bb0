/*
 * Failure callback for VerifyCodeFragment2. It receives a Throwable, closes the progress indicator
 * on the fragment's activity, resets the countdown, and then shows the error text in a confirm
 * dialog.
 */
package app.login.ui;

import androidx.fragment.app.FragmentActivity;

import base.callback.ResultCallback;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class ErrorConsumer implements ResultCallback {
	public final VerifyCodeFragment2 fragment;

	public ErrorConsumer(VerifyCodeFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(Object value) {
		VerifyCodeFragment2 fragment2 = this.fragment;
		// The callback is untyped, so any value that is not a Throwable fails this cast with
		// ClassCastException.
		Throwable error = (Throwable) value;
		VerifyCodeFragment2.Companion companion = VerifyCodeFragment2.INSTANCE;
		StringDecoder.decode(new byte[0], "");
		FragmentActivity activity = fragment2.requireActivity();
		StringDecoder.decode(new byte[0], "");
		UiHelper.dismissProgress(activity);
		fragment2.resetCountdown();
		activity = fragment2.requireActivity();
		StringDecoder.decode(new byte[0], "");
		UiHelper.showConfirmDialog$default(activity, error.toString(), null, null, null, 14);
	}
}
