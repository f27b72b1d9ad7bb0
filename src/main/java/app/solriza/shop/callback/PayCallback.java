/*
 * Delivers the pay-state reply to the pay success screen held by activityRef. A failure hides
 * loading, shows the exception as a toast, shows the failure state and passes null to
 * handlePayState. A success parses the JSON into PayOrderState and passes that on instead.
 */
package app.solriza.shop.callback;

import app.solriza.shop.module.callback.BannerAdapterHolder;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.PayOrderState;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.PaySuccessActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

// Passes the pay state response on to the pay success screen
public class PayCallback extends HttpClient.ResultCallback {
    public final BannerAdapterHolder activityRef;

    public PayCallback(final BannerAdapterHolder activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void onFailure(final HttpCall call, final IOException e) {
        // Each step casts view to PaySuccessActivity, so view must be that activity; a null view
        // means the screen is gone and the failure is dropped.
        if (this.activityRef.view != null) {
            ((PaySuccessActivity) this.activityRef.view).hideLoading();
            ToastUtils.showShort(e.toString());
            ((PaySuccessActivity) this.activityRef.view).showFailure();
            ((PaySuccessActivity) this.activityRef.view).handlePayState(null);
        }
    }

    @Override
    public void onSuccess(final String json) {
        final ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        // ConfigHolder.instance must be set before a reply arrives, or requireNonNull throws here.
        Objects.requireNonNull(configHolder);
        final PayOrderState payState = AppUtils.fromJson(json, PayOrderState.class);
        if (this.activityRef.view != null) {
            ((PaySuccessActivity) this.activityRef.view).handlePayState(payState);
        }
    }
}
