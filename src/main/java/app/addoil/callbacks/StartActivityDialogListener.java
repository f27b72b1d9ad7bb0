/*
 * Dialog button listener that starts an activity for the intent action returned by StringDecoder,
 * whichever button is tapped.
 */
package app.addoil.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaDetailActivity;

import selbevia.obfuscator.StringDecoder;

public class StartActivityDialogListener implements DialogInterface.OnClickListener {
    public final NearbyRalsaRaDetailActivity activity;

    public StartActivityDialogListener(NearbyRalsaRaDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""));
        // The result comes back to the activity with request code 0; the dialog is not dismissed
        // here.
        activity.startActivityForResult(intent, 0);
    }

}
