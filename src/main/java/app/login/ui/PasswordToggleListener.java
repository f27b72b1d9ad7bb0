/*
 * Click handler that switches the password field of a CodeCountdownFragment between shown and
 * masked text. The clicked label's current text chooses the direction, and the label text is
 * swapped at the same time, so the label and the field's transformation method stay in step.
 */
package app.login.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

/**
 * Switches the password input between visible and hidden text, keeping the cursor position.
 */
public final class PasswordToggleListener implements View.OnClickListener {
	public final CodeCountdownFragment fragment;
	public final TextView passwordView;

	public PasswordToggleListener(CodeCountdownFragment fragment, TextView passwordView) {
		this.fragment = fragment;
		this.passwordView = passwordView;
	}

	@Override
	public final void onClick(View view) {
		CodeCountdownFragment fragment = this.fragment;
		TextView passwordView = this.passwordView;
		int defaultValue = CodeCountdownFragment.zeroFlag;
		StringDecoder.decode(new byte[0], "");
		EditText input = fragment.passwordInput;
		EditText selectionTarget = null;
		if (input == null) {
			StringDecoder.decode(new byte[0], "");
			input = null;
		}

		// Saved first because swapping the transformation method re-sets the text, which moves the
		// cursor.
		int selectionStart = input.getSelectionStart();
		// When the label equals the first string, the field switches to
		// HideReturnsTransformationMethod and shows plain text. Any other label text switches it
		// to PasswordTransformationMethod and masks it.
		if (Intrinsics.areEqual(passwordView.getText().toString(), StringDecoder.decode(new byte[0], ""))) {
			passwordView.setText(StringDecoder.decode(new byte[0], ""));
			EditText target = fragment.passwordInput;
			if (target == null) {
				StringDecoder.decode(new byte[0], "");
				target = null;
			}

			target.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			passwordView.setText(StringDecoder.decode(new byte[0], ""));
			EditText target = fragment.passwordInput;
			if (target == null) {
				StringDecoder.decode(new byte[0], "");
				target = null;
			}

			target.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}

		EditText current = fragment.passwordInput;
		if (current == null) {
			StringDecoder.decode(new byte[0], "");
		} else {
			selectionTarget = current;
		}

		selectionTarget.setSelection(selectionStart);
	}
}
