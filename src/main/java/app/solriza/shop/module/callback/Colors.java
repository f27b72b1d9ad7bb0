/*
 * HTTP result callback for a pay-order request tied to one bill number. On failure it hides
 * loading, shows the exception text in a toast and reports a null result. On success it hides
 * loading, parses the response into a PayOrderBean and hands it to handlePayOrder with the same
 * bill number, or hands over null when parsing gives null. If the presenter's view is null, both
 * methods return without touching the UI.
 */
package app.solriza.shop.module.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.bean.shop.PayOrderBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaPayActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.common.ui.BaseMvpActivity;
import app.net.callback2.HttpClient;
import app.solriza.shop.callback.PayOrderPresenter;
import app.solriza.shop.callback.ScrollLayoutListener;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class Colors extends HttpClient.ResultCallback {
    public final String billNo;
    public final PayOrderPresenter presenter;

    public Colors(PayOrderPresenter presenter, String billNo) {
        this.presenter = presenter;
        this.billNo = billNo;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // decoded string and message are not used
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        // The view is read into a local and checked for null first. It is then cast to both
        // BaseMvpActivity and SolriZaPayActivity, so it must be that activity.
        ScrollLayoutListener scrollLayoutListener = this.presenter.view;
        if (scrollLayoutListener == null) {
            return;
        }
        ((BaseMvpActivity) scrollLayoutListener).hideLoading();
        ToastUtils.showShort(e.toString());
        ((SolriZaPayActivity) this.presenter.view).handlePayOrder(null, this.billNo);
    }

    @Override
    public void onSuccess(String response) {
        StringDecoder.decode(new byte[]{}, "");
        ScrollLayoutListener scrollLayoutListener = this.presenter.view;
        if (scrollLayoutListener == null) {
            return;
        }
        ((BaseMvpActivity) scrollLayoutListener).hideLoading();
        // fromJson3 can give null. handlePayOrder is called either way, so the activity must
        // accept a null bean.
        PayOrderBean bean = AppUtils.fromJson3(response, PayOrderBean.class);
        if (bean != null) {
            ((SolriZaPayActivity) this.presenter.view).handlePayOrder(bean, this.billNo);
        } else {
            ((SolriZaPayActivity) this.presenter.view).handlePayOrder(null, this.billNo);
        }
    }
}
