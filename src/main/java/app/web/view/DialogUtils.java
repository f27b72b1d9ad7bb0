/*
 * Builds and shows an alert dialog that closes only through its buttons: outside touches are
 * ignored and BackKeyListener swallows back.
 */
package app.web.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Dialog创建工具类
 * 
 */
public abstract class DialogUtils {

	public static Dialog createDialog(Context context, String title, String message, String negBtn,
			DialogInterface.OnClickListener negListener, String posBtn, DialogInterface.OnClickListener posListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// A button whose label is null or empty is left out along with its listener.
		if (!TextUtils.isEmpty(posBtn)) {
			builder.setPositiveButton(posBtn, posListener);
		}
		if (!TextUtils.isEmpty(negBtn)) {
			builder.setNegativeButton(negBtn, negListener);
		}

		builder.setTitle(title);
		builder.setMessage(message);

		Dialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);

		dialog.setOnKeyListener(new BackKeyListener());

		// A failure from show() is swallowed, and the dialog is returned even if it never
		// appeared.
		try {
			dialog.show();
		} catch (Throwable ignored) {
		}

		return dialog;
	}
}
