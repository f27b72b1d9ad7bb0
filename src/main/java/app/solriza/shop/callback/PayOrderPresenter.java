/*
 * Presenter that posts a pay request for an order. submitPay shows a loading dialog on the
 * attached view and serialises orderId and the three fields into a PayBody. It then posts that
 * body to the pay URL with a Colors callback built from this presenter and field1. release()
 * detaches the view, after which submitPay does nothing.
 */
package app.solriza.shop.callback;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.PayBody;

import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.config.values.StringConstants;
import app.common.ui.BaseMvpActivity;
import app.common.ui.Presenter;
import app.net.callback2.HttpClient;
import app.solriza.shop.module.callback.Colors;
import selbevia.obfuscator.StringDecoder;

public class PayOrderPresenter implements Presenter {
    public ScrollLayoutListener view;

    public PayOrderPresenter(final ScrollLayoutListener view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void release() {
        if (this.view != null) {
            this.view = null;
        }
    }

    public void submitPay(final String orderId, final String field1,
                          final String field2, final String field3) {
        if (this.view == null) {
            return;
        }
        ((BaseMvpActivity) this.view).showLoadingDialog();
        final ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        AppUtils.toJson3(new PayBody(orderId, field1, field2, field3));
        Objects.requireNonNull(configHolder);
        HttpClient.getInstance().postJson(StringConstants.PAY_URL,
            AppUtils.toJson3(new PayBody(orderId, field1, field2, field3)),
            new Colors(this, field1));
    }
}
