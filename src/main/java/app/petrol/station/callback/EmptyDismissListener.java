package app.petrol.station.callback;

import app.shop.helper.DialogFactory;

public class EmptyDismissListener implements DialogFactory.DismissCallback {
    public EmptyDismissListener(CrashHandler2 crashHandler2) {
    }

    @Override
    public void dismiss() {

    }
}
