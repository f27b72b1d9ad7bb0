package app.solmeria.callback;

import android.view.View;

import app.ewallet.ui.AppUtils;
import app.json.JsonUtils;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

public class SubmitClickListener2 implements View.OnClickListener {
    private final SolmeRiaActivity activity;

    public SubmitClickListener2(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.isClickAllowed(view)) {
            JsonUtils.ResponseParser request = activity.buildOrderItems(activity.selectedGoods);
            activity.pending = true;
            request.send();
            activity.requester.queryWithTimestamp(activity.pullinInfo.getStncode(), activity.pullinInfo.getTenantid());
        }
    }
}
