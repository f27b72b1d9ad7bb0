/*
 * On click, notifies the owning ServiceNamesDialog's dismissListener if one is set; it does not
 * close the dialog itself, which leaves that to the listener.
 */
package app.ralsara.cart.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ServiceNamesDialog owner;

    public DismissClickListener(ServiceNamesDialog serviceNamesDialog) {
        this.owner = serviceNamesDialog;
    }

    @Override
    public final void onClick(View view) {
        ServiceNamesDialog.DismissListener dismissListener = this.owner.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
