/*
 * Receives the reply to the pay-channel request made for PayOrderPresenter and passes the result
 * to the pay activity. Both paths return early when the presenter's view is null; otherwise they
 * hide the loading indicator first. On failure the exception text is shown as a toast and null
 * channels are passed. On success the reply is parsed as PayChannelBean and passed on, or null is
 * passed when parsing fails or the data is missing.
 */
package app.solriza.shop.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.bean.shop.PayChannelBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaPayActivity;

import java.io.IOException;
import java.util.Objects;

import app.common.ui.BaseMvpActivity;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

// 网络请求回调
public class PayRequestCallback extends HttpClient.ResultCallback {
    /**
     * The presenter's view field is read again in every callback and cast to BaseMvpActivity and
     * SolriZaPayActivity, so it must be that activity.
     */
    public final PayOrderPresenter payContext;

    public PayRequestCallback(PayOrderPresenter presenter) {
        payContext = presenter;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        Objects.requireNonNull(config);
        ScrollLayoutListener view = payContext.view;
        if (view == null) {
            return;
        }
        ((BaseMvpActivity) view).hideLoading();
        ScrollLayoutListener currentView = payContext.view;
        String message = e.toString();
        Objects.requireNonNull((SolriZaPayActivity) currentView);
        ToastUtils.showShort(message);
        ((SolriZaPayActivity) payContext.view).showPayChannels(null);
    }

    @Override
    public void onSuccess(String response) {
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);
        ScrollLayoutListener view = payContext.view;
        if (view == null) {
            return;
        }
        ((BaseMvpActivity) view).hideLoading();
        PayChannelBean bean = AppUtils.fromJson3(response, PayChannelBean.class);
        if (bean == null || bean.getData() == null) {
            ((SolriZaPayActivity) payContext.view).showPayChannels(null);
            return;
        }
        ((SolriZaPayActivity) payContext.view).showPayChannels(bean);
    }
}
