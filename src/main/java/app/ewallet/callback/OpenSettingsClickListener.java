/*
 * On click, builds an intent from a decoded action and a URI made of a decoded scheme plus this
 * app's package name, starts it for a result, then dismisses the activity's loading dialog.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mellavan.mssclient.ewallet.TransitionActivity;

import selbevia.obfuscator.StringDecoder;

public class OpenSettingsClickListener implements View.OnClickListener {
    public final TransitionActivity activity;

    public OpenSettingsClickListener(TransitionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, ""));
        Uri uri = Uri.fromParts(StringDecoder.decode(new byte[]{}, ""), activity.getPackageName(), null);
        intent.setData(uri);
        // The result returns to the activity under its own requestCode field.
        activity.startActivityForResult(intent, activity.requestCode);
        activity.loadingDialog.dismiss();
    }
}
