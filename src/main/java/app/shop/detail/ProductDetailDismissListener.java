package app.shop.detail;

import com.mellavan.mssclient.solmeria.shopdatil.DaoProductDetailsAactivity;

import app.shop.helper.DialogFactory;

public class ProductDetailDismissListener implements DialogFactory.DialogCallback {

    public final DaoProductDetailsAactivity.ProductDetailHost2 host;

    public ProductDetailDismissListener(DaoProductDetailsAactivity.ProductDetailHost2 host) {
        this.host = host;
    }

    @Override
    public void dismiss() {
        host.activity.finish();
    }
}
