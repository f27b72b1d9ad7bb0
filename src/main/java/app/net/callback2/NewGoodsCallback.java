package app.net.callback2;

import app.ota.util.JsonUtil;

import app.net.callback2.HttpClient;

import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import java.io.IOException;

import okhttp3.Request;

public class NewGoodsCallback extends HttpClient.HttpCallback {
    public final RequestOwner owner;

    public NewGoodsCallback(RequestOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        RequestOwner.hideLoading(owner);
        if (RequestOwner.getCallback(owner) != null) {
            RequestOwner.getCallback(owner).onError(e.getMessage());
        }
    }

    @Override
    public void onSuccess(String result) {
        RequestOwner.hideLoading(owner);
        NewGoodsBase base = JsonUtil.fromJson(result, NewGoodsBase.class);
        if (base != null && RequestOwner.getCallback(owner) != null) {
            RequestOwner.getCallback(owner).onGoodsLoaded(base.getData());
        }
    }
}
