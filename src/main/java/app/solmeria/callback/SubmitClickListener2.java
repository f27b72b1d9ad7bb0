/*
 * Submit-button handler that turns the selected goods into a JSON array via buildOrderItems,
 * stores its text as cartSignature, marks the activity pending and sends queryWithTimestamp for
 * the pull-in station and tenant.
 */
package app.solmeria.callback;

import android.view.View;

import com.alibaba.fastjson.JSONArray;

import app.ewallet.ui.AppUtils;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

public class SubmitClickListener2 implements View.OnClickListener {
    private final SolmeRiaActivity activity;

    public SubmitClickListener2(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.isClickAllowed(view)) {
            JSONArray request = activity.buildOrderItems(activity.selectedGoods);
            // pending and cartSignature are set before the query is sent, so they are in place
            // when its response is handled.
            activity.pending = true;
            activity.cartSignature = request.toJSONString();
            // pullinInfo must be set, since its station code and tenant id are read without a
            // check.
            activity.presenter.queryWithTimestamp(activity.pullinInfo.getStncode(), activity.pullinInfo.getTenantid());
        }
    }
}
