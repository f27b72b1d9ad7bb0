package app.shop.detail;

import com.mellavan.mssclient.solmeria.shopdatil.DaoProductDetailsAactivity$DetailHandler;

import app.shop.helper.DialogFactory;

public class FinishOnDismissListener implements DialogFactory.DismissCallback {
    public final DaoProductDetailsAactivity$DetailHandler outer;

    public FinishOnDismissListener(DaoProductDetailsAactivity$DetailHandler outer) {
        this.outer = outer;
    }

    @Override
    public void dismiss() {
        outer.this$0.finish();
    }
}
