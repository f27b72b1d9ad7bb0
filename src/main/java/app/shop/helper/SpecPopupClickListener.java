package app.shop.helper;

import app.popup.interfaces.PopupCallback;

/** The goods spec panel's popup callback: once the panel is dismissed no panel is open. */
public class SpecPopupClickListener implements PopupCallback {
    @Override
    public void onDismiss() {
        DialogFactory.activePanel = null;
    }
}
