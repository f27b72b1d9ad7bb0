/*
 * Starts the refund network calls for a view and keeps that view so the callbacks it creates can
 * report back. submitRefundRequest posts a form to ApiConfig.submitUrl and is answered by
 * RefundCallback; applyRefund and queryRefund send a RefundBody to ApiUrls endpoints, each with a
 * type token built around this presenter and a matching callback. After detach clears the view,
 * callbacks that check getView stop touching the screen.
 */
package app.refund.presenter;

import app.json.JsonUtils.ParamMap;
import app.client.core.config.ApiConfig;
import app.api.ApiUrls;
import app.client.core.module.base.BasePresenter;
import app.net.callback2.HttpClient;

import com.mellavan.mssclient.solmeria.bean.body.RefundBody;

import selbevia.obfuscator.StringDecoder;

/**
 * 退款流程控制器，负责提交/申请/查询退款请求与回调转发。
 */
public class RefundPresenter implements BasePresenter {

    public static final String emptyText = StringDecoder.decrypt(new byte[]{}, "");
    /**
     * Set to null by detach, so any code reading it must allow for that.
     */
    public RefundView view;

    public RefundPresenter(RefundView view) {
        this.view = view;
    }

    @Override
    public void start() {}

    @Override
    public void detach() {
        if (view != null) {
            view = null;
        }
    }

    public void submitRefundRequest(String orderId, String reason) {
        // Returns before showing loading, so no request is sent once the presenter is detached.
        if (view == null) return;

        view.showLoading();

        ParamMap params = new ParamMap();
        params.put(StringDecoder.decrypt(new byte[]{}, ""), reason);
        // The token is read from ApiConfig on each submit.
        params.put(StringDecoder.decrypt(new byte[]{}, ""), ApiConfig.getToken());

        String url = ApiConfig.submitUrl;
        HttpClient.getInstance().post(url, params, new RefundCallback(this));
    }

    public void applyRefund(String openId, String billNo) {
        RefundBody body = new RefundBody();
        body.setDevice(StringDecoder.decrypt(new byte[]{}, ""));
        body.setReturnbillno(billNo);
        HttpClient.getInstance().postJson(ApiUrls.applyUrl, body,
                new ApplyRefundToken(this).getType(),
                new ApplyRefundCallback(this), view);
    }

    public void queryRefund(String openId, String billNo) {
        HttpClient.getInstance().getJson(ApiUrls.queryUrl, new RefundBody(openId, billNo),
                new QueryRefundToken(this).getType(),
                new QueryRefundCallback(this));
    }

    /**
     * Static accessor that RefundCallback calls on every use; it returns null after detach.
     */
    public static RefundView getView(RefundPresenter presenter) {
        return presenter.view;
    }
}
