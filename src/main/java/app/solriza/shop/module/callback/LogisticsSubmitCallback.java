/*
 * Pull-to-refresh listener for the logistics screen. Each refresh reads the activity's presenter
 * and logistics number, builds a two-entry parameter list with the current user id and that
 * number, and requests the logistics URL. The reply goes to a LogisticsCallback that delivers it
 * to the presenter.
 */
package app.solriza.shop.module.callback;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.DpLogisticsActivity;

import java.util.ArrayList;

import app.config.values.StringConstants;
import app.net.callback2.HttpClient;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.logistics.presenter.LogisticsCallback;
import app.logistics.presenter.LogisticsPresenter;
import selbevia.obfuscator.StringDecoder;

public class LogisticsSubmitCallback implements OnRefreshListener {
    public final DpLogisticsActivity activity;

    public LogisticsSubmitCallback(DpLogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The presenter and logistics number are read at refresh time, so the activity's current
        // values are used.
        LogisticsPresenter presenter = activity.presenter;
        String logisticsNo = activity.logisticsNo;
        String userId = StringConstants.getUserId();
        // Parameters are sent in insertion order: the user id first, then the logistics number.
        ArrayList<HttpClient.Param> params = new ArrayList<>();
        params.add(new HttpClient.Param(StringDecoder.decode(new byte[]{}, ""), userId));
        params.add(new HttpClient.Param(StringDecoder.decode(new byte[]{}, ""), logisticsNo));
        HttpClient.getInstance()
                .request(StringConstants.LOGISTICS_URL, params,
                new LogisticsCallback(presenter));
    }
}
