/*
 * Handles the shop list response for ShopListFragment by parsing the body into ShopInfos and
 * switching between the fragment's list and empty views. It writes straight into the owner's
 * recyclerView, emptyView and adapter, so initView must have set them first.
 */
package app.ralsara.view;

import android.view.View;

import com.mellavan.mssclient.bean.ShopInfos;

import java.io.IOException;
import java.util.List;

import app.net.callback.ApiClient;
import app.ewallet.ui.AppUtils;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class ShopListCallback extends ApiClient.Callback {

    public final ShopListFragment owner;

    public ShopListCallback(ShopListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String data) {
        ShopInfos shopInfos = AppUtils.fromJson3(data, ShopInfos.class);
        // A null parse, a non-success flag, a null list and an empty list all show the empty view;
        // only a non-empty list hides it and goes to the adapter.
        if (shopInfos != null && shopInfos.isSuccess()) {
            List<ShopInfos.DataBean> shops = shopInfos.getData();
            if (shops != null && shops.size() > 0) {
                owner.emptyView.setVisibility(View.GONE);
                owner.recyclerView.setVisibility(View.VISIBLE);
                owner.adapter.setNewData(shops);
            } else {
                owner.emptyView.setVisibility(View.VISIBLE);
                owner.recyclerView.setVisibility(View.GONE);
            }
        } else {
            owner.emptyView.setVisibility(View.VISIBLE);
            owner.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * A network failure leaves both views as they were.
     */
    @Override
    public void onFailure(Request call, IOException e) {
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
    }
}
