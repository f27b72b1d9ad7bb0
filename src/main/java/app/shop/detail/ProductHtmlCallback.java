/*
 * Parses a goods detail response and, if it reports success with a non-empty html value, stores
 * that value as the fragment's pending URL and loads it. Failures are ignored.
 */
package app.shop.detail;

import com.mellavan.mssclient.solmeria.GoodsMobileDetailBean;

import java.io.IOException;

import app.net.callback2.HttpClient;

import okhttp3.Request;

import app.json.JsonUtils.ResponseParser;

public class ProductHtmlCallback extends HttpClient.ResultCallback {

    public final GoodsDetailFragment owner;

    public ProductHtmlCallback(GoodsDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request call, IOException e) {

    }

    @Override
    public void onSuccess(String string) {
        GoodsMobileDetailBean goodsDetailBean = ResponseParser.parse(string, GoodsMobileDetailBean.class);
        if (goodsDetailBean.isSuccess()) {
            GoodsMobileDetailBean.GoodsDetailItemBean data = goodsDetailBean.getData();
            // Null and empty html both skip loading and leave pendingUrl unchanged.
            if (data != null && data.getHtml() != null && !data.getHtml().equals("")) {
                //加载htmlurl
                owner.pendingUrl = data.getHtml();
                // pendingUrl is set before the call, so loadHtmlPage and later fragment code see
                // the same value.
                owner.loadHtmlPage(owner.pendingUrl);
            }
        }
    }
}
