/*
 * Handles the reply to a goods request made for a ShopSubmitter. Both outcomes first hide the
 * loading indicator on the owner's fragment, then pass that fragment either the failure message or
 * the parsed goods data.
 */
package app.net.callback2;

import app.ota.util.JsonUtil;

import app.shop.detail.ShopSubmitter;

import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import java.io.IOException;

import http.HttpCall;

public class NewGoodsCallback extends HttpClient.ResultCallback {
    public final ShopSubmitter owner;

    public NewGoodsCallback(ShopSubmitter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(HttpCall request, IOException e) {
        owner.fragment.hideLoading();
        if (owner.fragment != null) {
            owner.fragment.onError(e.getMessage());
        }
    }

    @Override
    public void onSuccess(String result) {
        owner.fragment.hideLoading();
        // If parsing yields null, the fragment gets neither data nor an error, and only the
        // loading indicator is hidden.
        NewGoodsBase base = JsonUtil.fromJson(result, NewGoodsBase.class);
        if (base != null && owner.fragment != null) {
            owner.fragment.onLoaded(base.getData());
        }
    }
}
