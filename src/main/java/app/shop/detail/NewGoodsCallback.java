/*
 * HTTP result callback that passes a goods detail response to its owner's fragment. On failure it
 * reports the exception text through onError and then calls onLoaded with null. On success it
 * parses the body into NewGoodsBase and hands over its data. Both paths return without doing
 * anything if the owner's fragment is null.
 */
package app.shop.detail;

import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class NewGoodsCallback extends HttpClient.ResultCallback {

    public final ShopSubmitter owner;

    public NewGoodsCallback(ShopSubmitter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        Objects.requireNonNull(configHolder);
        if (owner.fragment == null) return;
        owner.fragment.onError(e.toString());
        // Even after an error, the fragment still gets an onLoaded call.
        owner.fragment.onLoaded(null);

    }

    @Override
    public void onSuccess(String string) {
        {
            ConfigHolder configHolder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(configHolder);
            if (owner.fragment == null) return;
            NewGoodsBase newGoodsBase = AppUtils.fromJson3(string, NewGoodsBase.class);
            // A null parse result still leads to onLoaded(null), so a reached fragment is called
            // either way.
            if (newGoodsBase != null)
                owner.fragment.onLoaded(newGoodsBase.getData());
            else
                owner.fragment.onLoaded(null);
        }
    }
}
