/*
 * Positive-button handler for the login error dialog; it reruns AutoLoginTask on the UI thread
 * with a null Observable, so a fresh request is built from UserSession.
 */
package app.launch.startup;

import android.content.DialogInterface;

import com.selrotro.lib.smart.assistant.user.launch.LogoActivity;

public final class RetryOnClickListener implements DialogInterface.OnClickListener {
    public final LogoActivity activity;

    public RetryOnClickListener(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.runOnUiThread(new AutoLoginTask(activity, null));
    }
}
