/*
 * Closes the owning GoodsPopupView on click and does nothing else.
 */
package app.ralsara.cart.ui;

import android.view.View;

public class ReloadClickListener implements View.OnClickListener {
    public final GoodsPopupView owner;

    public ReloadClickListener(GoodsPopupView popupView) {
        this.owner = popupView;
    }

    @Override
    public void onClick(View view) {
        this.owner.dismiss();
    }
}
