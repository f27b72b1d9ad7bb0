/*
 * Receives the reply to the refund submit request and reflects it in the presenter's view, hiding
 * the loading indicator before showing an error or the parsed reply. Both callbacks read the view
 * through the presenter and return at once when it is null, so a reply arriving after detach is
 * dropped.
 */
package app.refund.presenter;

import app.net.callback2.HttpClient;
import app.ota.util.JsonUtil;
import com.dravavio.comm.util.LogUtil;

import com.mellavan.mssclient.solmeria.bean.BaseBean;

import java.io.IOException;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

/**
 * -------------------------------------- 提交退款 ----------------------------------------
 */
public class RefundCallback extends HttpClient.HttpCallback {

    public final RefundPresenter presenter;

    public RefundCallback(RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        if (RefundPresenter.getView(presenter) == null) return;
        RefundPresenter.getView(presenter).hideLoading();
        RefundPresenter.getView(presenter).showError(e.toString());
        // Sending null after the error lets the view handle a network failure the same way as an
        // unreadable reply.
        RefundPresenter.getView(presenter).showResult(null);
    }

    @Override
    public void onSuccess(String result) {
        if (RefundPresenter.getView(presenter) == null) return;

        RefundPresenter.getView(presenter).hideLoading();

        LogUtil.getInstance().log(StringDecoder.decrypt(new byte[]{}, ""), result);

        // A reply that JsonUtil cannot turn into a BaseBean yields null and reaches the view as
        // null.
        BaseBean data = JsonUtil.fromJson(result, BaseBean.class);
        if (data != null) {
            RefundPresenter.getView(presenter).showResult(data);
        } else {
            RefundPresenter.getView(presenter).showResult(null);
        }
    }
}
