/*
 * Consumes the back key for any dialog it is set on, so back never dismisses it; other keys get
 * default handling.
 */
package app.web.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back key event listener
 * 
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			return true;
		} else {
			return false;
		}
	}

}
