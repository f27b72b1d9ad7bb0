package app.addoil.callbacks;

import android.content.DialogInterface;

import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaDetailActivity;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public DismissDialogClickListener(NearbyRalsaRaDetailActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
