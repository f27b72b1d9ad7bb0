/*
 * Confirm-dialog listener that launches the shop's phone number through UriLauncher once a runtime
 * permission is held, and otherwise asks for that permission.
 */
package app.shop.detail;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;

import app.intent.UriLauncher;
import app.refund.dialog.ConfirmDialog;

import selbevia.obfuscator.StringDecoder;

public final class ShopPhoneCallback implements ConfirmDialog.ConfirmListener {
    public final NewDaoProductDetailsActivity activity;

    @Override
    public final void onConfirm(String permission) {
        // A nonzero result means the permission is not granted. The request then goes out with
        // request code 2, and the number is not launched on this click.
        if(ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, "")) != 0) {
            ActivityCompat.requestPermissions(activity, new String[]{StringDecoder.decode(new byte[]{}, "")}, 2);
        } else {
            UriLauncher.launch(activity, activity.pullinInfo.getShopPhone());
        }
    }

    public ShopPhoneCallback(NewDaoProductDetailsActivity activity) {
        this.activity = activity;
    }
}
