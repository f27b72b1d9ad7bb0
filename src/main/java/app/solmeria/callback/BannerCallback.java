/*
 * Handles the reply to a banner request made through a RalsaRaRequester. On success it parses the
 * JSON into BannerInfos and, when the return code is 1, the requester still has a host view and
 * the list is non-empty, it fills the host activity's Banner with the images and a click listener
 * and starts it. The host is read through the requester when the reply arrives, so a requester
 * released in the meantime turns the reply into a no-op. The failure path changes no UI.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.BannerInfos;
import com.mellavan.mssclient.view.banner.Banner;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.ParamHolder;
import app.net.callback.ApiClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class BannerCallback extends ApiClient.Callback {

    public final RalsaRaRequester host;

    public BannerCallback(RalsaRaRequester host) {
        this.host = host;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(configHolder);
    }

    @Override
    public void onSuccess(String responseString) {

        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        BannerInfos info = AppUtils.fromJson(responseString, BannerInfos.class);
        // A null parse result, or any retCode other than 1, leaves the banner untouched.
        if (null != info && info.getRetCode() == 1) {
            List<BannerInfos.BannerData> list = info.getData();
            // RalsaRaRequester.release sets host.host to null, so this check covers replies that
            // arrive after the view has gone; the cast requires the view to be a SolmeRiaActivity.
            if (null != host.host) {
                SolmeRiaActivity activity = (SolmeRiaActivity) host.host;
                Objects.requireNonNull(activity);

                if (null != list && list.size() > 0) {
                    Banner banner = activity.banner;
                    // The same list instance backs the images, the count and the
                    // BannerClickListener, so the positions seen by each of them match.
                    banner.images = list;
                    banner.imageCount = list.size();
                    banner.bannerListener = new BannerClickListener(activity, list);
                    banner.paramHolder = new ParamHolder<>();
                    banner.setStyle(7);
                    banner.displayMode = 1;
                    // start is called only after images, count, listener, style and display mode
                    // are all set.
                    banner.start();
                }
            }
        }

    }
}
