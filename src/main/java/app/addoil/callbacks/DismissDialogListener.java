/*
 * Dialog button listener that closes the dialog for any button; the activity passed to the
 * constructor is not kept.
 */
package app.addoil.callbacks;

import android.content.DialogInterface;

import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(NearbyRalsaRaActivity activity){

    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
