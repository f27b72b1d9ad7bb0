/*
 * Click listener on ConfirmDialog's outer parent view that dismisses the dialog without calling
 * its ConfirmListener.
 */
package app.refund.dialog;

import android.view.View;

public final class ReasonParentClickListener implements View.OnClickListener {
    public final ConfirmDialog owner;

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }


    public ReasonParentClickListener(ConfirmDialog owner) {
        this.owner = owner;
    }
}
