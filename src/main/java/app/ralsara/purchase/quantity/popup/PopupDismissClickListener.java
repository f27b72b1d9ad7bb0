/*
 * Dismisses the popup when the view it is attached to is clicked; in BaseSkuPopup that view is the
 * drag layout.
 */
package app.ralsara.purchase.quantity.popup;

import android.view.View;

public class PopupDismissClickListener implements View.OnClickListener{

    public final BaseSkuPopup popup;

    public PopupDismissClickListener(BaseSkuPopup popup) {

        this.popup=popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
