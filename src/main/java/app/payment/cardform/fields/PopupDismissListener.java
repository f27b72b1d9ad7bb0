/*
 * Closes the select field's popup window on click. SelectReduceField registers it as the panel's
 * tab click listener, and a click before any popup exists does nothing.
 */
package app.payment.cardform.fields;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements View.OnClickListener {
    public final SelectReduceField selectField;

    public PopupDismissListener(SelectReduceField selectReduceField) {
        this.selectField = selectReduceField;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupWindow popupWindow = this.selectField.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
