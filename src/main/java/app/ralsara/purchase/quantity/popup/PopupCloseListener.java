/*
 * Passes SmartDragLayout open and close events back to the popup: a finished open runs the
 * superclass after-show step through invokeSuperOnOpen, and a finished close runs doAfterDismiss.
 */
package app.ralsara.purchase.quantity.popup;

import com.lxj.xpopup.widget.SmartDragLayout;

public class PopupCloseListener implements SmartDragLayout.OnCloseListener{

    public final BaseSkuPopup popup;

    public PopupCloseListener(BaseSkuPopup popup) {

        this.popup=popup;
    }

    @Override
    public void onOpen() {
        BaseSkuPopup.invokeSuperOnOpen(popup);
    }

    @Override
    public void onClose() {

        popup.doAfterDismiss();
    }

}
