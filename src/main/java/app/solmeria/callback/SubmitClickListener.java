/*
 * Submit button handler that posts a station info request for the current sale. On each click it
 * reads the activity's presenter, sale number and tenant id and builds three parameters in a fixed
 * order: tenant id, client id, sale number. It then posts them to STATION_INFO, and
 * StationInfoCallback handles the result through the same presenter.
 */
package app.solmeria.callback;

import android.view.View;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import java.util.ArrayList;

import app.api.ApiUrls;
import app.config.values.StringConstants;
import app.net.callback2.HttpClient;

import selbevia.obfuscator.StringDecoder;

public final class SubmitClickListener implements View.OnClickListener {
    public final SolmeRiaActivity activity;

    public SubmitClickListener(SolmeRiaActivity solmeRiaActivity) {
        this.activity = solmeRiaActivity;
    }

    @Override
    public final void onClick(View it) {
        SolmeRiaActivity solmeRiaActivity = this.activity;
        RalsaRaRequester requester = solmeRiaActivity.presenter;
        String saleNo = solmeRiaActivity.saleNo;
        // pullinInfo must already be set when the button is clicked, because the tenant id is read
        // from it directly.
        String tenantId = solmeRiaActivity.pullinInfo.getTenantid();
        HttpClient.Param tenantParam = new HttpClient.Param(StringDecoder.decode(new byte[]{}, ""), tenantId);
        HttpClient.Param clientParam = new HttpClient.Param(StringDecoder.decode(new byte[]{}, ""), StringConstants.getClientId());
        HttpClient.Param saleNoParam = new HttpClient.Param(StringDecoder.decode(new byte[]{}, ""), saleNo);
        ArrayList<HttpClient.Param> params = new ArrayList<>();
        params.add(tenantParam);
        params.add(clientParam);
        params.add(saleNoParam);
        // The callback is bound to the presenter read at click time, so the response is handled
        // through that requester.
        HttpClient.getInstance().post(ApiUrls.STATION_INFO, params, new StationInfoCallback(requester));
    }
}
