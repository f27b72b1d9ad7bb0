/*
 * Dismisses a ConfirmDialog when its action runs; the dialog is read from the shared holder at
 * that moment, not at construction.
 */
package com.selrotro.lib.smart.assistant.ble.ui.set;

import kotlin.jvm.internal.Ref;

import ble.ui.dialog.Action;
import ble.ui.dialog.ConfirmDialog;

public final class DialogDismissCallback implements Action {

    public DialogDismissCallback(Ref.ObjectRef<ConfirmDialog> holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ((ConfirmDialog) this.holder.element).dismiss();
    }

    public final Ref.ObjectRef<ConfirmDialog> holder;

}
