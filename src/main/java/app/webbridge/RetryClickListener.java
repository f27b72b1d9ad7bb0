/*
 * Retry button handler: it increments ConfigManager.retryCount before calling start, so start
 * receives the new count, and then dismisses the dialog.
 */
package app.webbridge;

import android.content.Context;
import android.content.DialogInterface;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final Context activity;

    public RetryClickListener(Context activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConfigManager.retryCount++;
        ConfigManager.start(activity, ConfigManager.configList, ConfigManager.retryCount);
        dialog.dismiss();
    }
}
