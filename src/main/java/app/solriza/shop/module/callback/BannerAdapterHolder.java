/*
 * Presenter for the pay-success screen. queryPayState shows a loading indicator, puts the amount,
 * bill number and channel into a parameter map, and posts the map to the pay-success URL. The
 * reply goes to a PayCallback bound to this presenter. release drops the view so that later
 * callbacks can find it gone, and start does nothing.
 */
package app.solriza.shop.module.callback;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.PaySuccessActivity;

import app.json.JsonUtils.ParamMap;
import app.config.values.StringConstants;
import app.common.ui.Presenter;
import app.net.callback2.HttpClient;
import app.solriza.shop.callback.PayCallback;
import app.solriza.shop.callback.PaySuccessView;
import selbevia.obfuscator.StringDecoder;

public class BannerAdapterHolder implements Presenter {
    public PaySuccessView view;

    public BannerAdapterHolder(PaySuccessView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void release() {
        if (view != null) {
            this.view = null;
        }
    }

    public void queryPayState(String billNo, String payAmount, String channel) {
        // The view is cast to PaySuccessActivity, so it must be that activity; when view is null
        // only the loading step is skipped and the request is still sent.
        if (view != null) {
            ((PaySuccessActivity) view).showLoading();
        }
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), payAmount);
        params.put(StringDecoder.decode(new byte[]{}, ""), billNo);
        params.put(StringDecoder.decode(new byte[]{}, ""), channel);
        // decoded string is not used
        StringDecoder.decode(new byte[]{}, "");
        String url = StringConstants.PAY_SUCCESS_URL;

        HttpClient.getInstance().requestWithMap(url, params, new PayCallback(this));
    }
}
