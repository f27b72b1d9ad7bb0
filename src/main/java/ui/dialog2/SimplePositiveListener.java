/*
 * Handles a SimpleDialog's positive click by dismissing the tipDialog of the activity held in
 * primaryCallback and then running ArriveStationAddOilActivity.checkPayAmount on that activity.
 * With no callback set, the click does nothing.
 */
package ui.dialog2;

import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.addoil.callbacks.ArriveStationHolder;

public class SimplePositiveListener implements android.view.View.OnClickListener {
	public final SimpleDialog dialog;

	public SimplePositiveListener(SimpleDialog dlg) {
		dialog = dlg;
	}

	@Override
	public void onClick(View v) {
		SimpleDialog.PrimaryCallback cb = dialog.primaryCallback;
		if (cb != null) {
			// The callback is expected to be an ArriveStationHolder
			ArriveStationHolder cb2 = (ArriveStationHolder) cb;
			cb2.activity.tipDialog.dismiss();
            ArriveStationAddOilActivity.checkPayAmount(cb2.activity);
		}

	}
}
