/*
 * Handles the dialog's cancel button for a SessionHelper by cancelling its handler and closing its
 * activity.
 */
package app.channel;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final SessionHelper owner;

    public CancelClickListener(SessionHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.handler.cancel();
        owner.client.proceeded = false;
        // Stores the cancel result in the static field before the activity finishes.
        PermissionRequester.result = PermissionRequester.cancelResult();
        owner.activity.finish();
    }
}
