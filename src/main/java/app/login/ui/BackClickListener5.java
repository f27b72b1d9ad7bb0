/*
 * Click handler that takes the user back from a CodeCountdownFragment to the screen before it.
 */
package app.login.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import selbevia.obfuscator.StringDecoder;

public final class BackClickListener5 implements View.OnClickListener {
	public final CodeCountdownFragment fragment;

	public BackClickListener5(CodeCountdownFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		Fragment fragment = this.fragment;
		int defaultValue = CodeCountdownFragment.zeroFlag;
		StringDecoder.decode(new byte[0], "");
		// It uses the parent fragment manager, which hosts this fragment, so popping undoes that
		// manager's most recent back-stack entry.
		fragment.getParentFragmentManager().popBackStack();
	}
}
