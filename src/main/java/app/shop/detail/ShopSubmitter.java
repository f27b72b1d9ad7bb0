/*
 * Presenter that posts a submission. submitParams wraps the data JSON, the pull-info JSON and a
 * key as key-value pairs and posts them to SUBMIT_URL. The response goes to a NewGoodsCallback
 * that is given this presenter, which in turn holds the GoodsCallback passed in. start and release
 * have empty bodies.
 */
package app.shop.detail;

import java.util.ArrayList;

import app.common.ui.Presenter;
import app.config.values.StringConstants;
import app.net.callback2.HttpClient;
import app.net.callback2.NewGoodsCallback;

import selbevia.obfuscator.StringDecoder;

public class ShopSubmitter implements Presenter {

    public GoodsCallback fragment;

    public ShopSubmitter(GoodsCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void start() {

    }

    public void submitParams(String dataJson, String pullInfoJson, String key) {
        HttpClient.KeyValue kv = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), dataJson);
        HttpClient.KeyValue kv2 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), pullInfoJson);
        HttpClient.KeyValue kv3 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), key);
        ArrayList<HttpClient.KeyValue> params = new ArrayList<>();
        // The pairs are sent in the order pull-info, data, key, which differs from the parameter
        // order.
        params.add(kv2);
        params.add(kv);
        params.add(kv3);
        HttpClient.getInstance().post(StringConstants.SUBMIT_URL, params, new NewGoodsCallback(this));
    }

    @Override
    public void release() {

    }
}
