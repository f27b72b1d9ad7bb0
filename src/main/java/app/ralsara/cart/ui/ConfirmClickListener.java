/*
 * Closes the owning SelectDialog on click without reporting any selection to its listener.
 */
package app.ralsara.cart.ui;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final SelectDialog owner;

    public ConfirmClickListener(SelectDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dismiss();
    }
}
