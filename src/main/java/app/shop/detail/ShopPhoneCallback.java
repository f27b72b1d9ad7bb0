package app.shop.detail;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;

import app.intent.UriLauncher;
import app.ralsara.cart.ui.dialog.CallDialog;

import selbevia.obfuscator.StringDecoder;

public final class ShopPhoneCallback implements CallDialog.ProductDetailHostCallback {
    public final NewDaoProductDetailsActivity.ProductDetailHost host;

    @Override
    public final void onPermissionResult(String permission) {
        NewDaoProductDetailsActivity activity = this.host.activity;
        if(ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, "")) != 0) {
            ActivityCompat.requestPermissions(activity, new String[]{StringDecoder.decode(new byte[]{}, "")}, 2);
        } else {
            UriLauncher.launch(activity, activity.pullinInfo.getShopPhone());
        }
    }

    public ShopPhoneCallback(NewDaoProductDetailsActivity.ProductDetailHost host) {
        this.host = host;
    }
}
