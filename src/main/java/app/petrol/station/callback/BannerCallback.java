/*
 * Handles the reply to the banner request for the petrol station store screen. onSuccess parses
 * the JSON into BannerInfos and fills and starts the activity's banner_petrol only when retCode is
 * 1, the holder still has a view and the data list has entries. onFailure changes no screen state.
 * The holder is shared with the other callbacks here, and a null view in it means there is no
 * screen to update.
 */
package app.petrol.station.callback;

import com.mellavan.mssclient.solmeria.bean.BannerInfos;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;
import com.mellavan.mssclient.view.banner.Banner;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.ParamHolder;
import app.solmeria.callback.BannerClickListener;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

/**
 * 获取轮播图
 */
public class BannerCallback extends ApiClient.Callback {

    /**
     * The view is read from the holder each time a reply arrives, so a view that is null by then
     * is skipped.
     */
    public final StoreActivityHolder holder;

    public BannerCallback(StoreActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall mCall, IOException e) {
        // 轮播图
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decodeString(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(logger);
    }

    @Override
    public void onSuccess(String json) {
        StringDecoder.decodeString(new byte[]{}, "");
        StringDecoder.decodeString(new byte[]{}, "");
        // 轮播图

        BannerInfos bannerInfos = AppUtils.fromJson3(json, BannerInfos.class);
        if (bannerInfos != null) {
            if (bannerInfos.getRetCode() == 1) {
                // success
                List<BannerInfos.BannerData> bannerDataList = bannerInfos.getData();

                StoreActivityView view = holder.view;
                if (view != null) {
                    // The cast expects the view to be the store activity; any other
                    // StoreActivityView would throw ClassCastException here.
                    PetroltationStoreActivity activity = (PetroltationStoreActivity) view;
                    Objects.requireNonNull(activity);
                    // A null or empty list leaves the banner untouched.
                    if (bannerDataList != null && bannerDataList.size() > 0) {
                        Banner banner = activity.banner_petrol;
                        banner.images = bannerDataList;
                        // imageCount comes from the same list as images so the two agree, and the
                        // click listener is given that same list.
                        banner.imageCount = bannerDataList.size();
                        banner.bannerListener = new BannerClickListener(activity, bannerDataList);
                        banner.paramHolder = new ParamHolder<>();
                        banner.setStyle(7);
                        banner.displayMode = 1;
                        // start runs last, after images, count, listener, style and display mode
                        // are all set.
                        banner.start();
                    }
                }
            }
        }
    }
}
