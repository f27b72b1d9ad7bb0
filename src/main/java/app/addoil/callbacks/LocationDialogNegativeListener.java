/*
 * Closes the dialog when one of its buttons is pressed, whichever button it was.
 */
package app.addoil.callbacks;

import android.content.DialogInterface;

import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaDetailActivity;

public class LocationDialogNegativeListener implements DialogInterface.OnClickListener {
    public LocationDialogNegativeListener(NearbyRalsaRaDetailActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
