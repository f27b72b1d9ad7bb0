/*
 * Action attached to the permission ConfirmDialog: it dismisses whatever dialog the shared holder
 * contains when it runs, then finishes the activity. Because the holder is read at run time, a
 * dialog stored in it after construction is still found.
 */
package com.selrotro.lib.smart.assistant.ble.ui.devicetypelist;

import android.app.Dialog;

import kotlin.jvm.internal.Ref;

import ble.ui.dialog.Action;
import ble.ui.dialog.ConfirmDialog;

public final class DialogDismissListener implements Action {

    public final Ref.ObjectRef<ConfirmDialog> holder;
    public final DevcieTypeListActivity activity;

    public DialogDismissListener(Ref.ObjectRef<ConfirmDialog> holder, DevcieTypeListActivity activity) {
        super();
        this.holder = holder;
        this.activity = activity;
    }

    @Override 
    public void run() {
        // The holder may be empty, so the dismiss is skipped when there is no dialog.
        Dialog dialog = holder.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs whether or not a dialog was dismissed, so the action always closes the activity.
        activity.finish();
    }

}
