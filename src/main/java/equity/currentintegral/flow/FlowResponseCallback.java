/*
 * Fills the integral flow list from a response and shows the total integral once. It appends the
 * returned items, completes load-more and hides the refresh indicator. The activity's hasMore flag
 * ensures the total text view is written only by the first non-empty response.
 */
package equity.currentintegral.flow;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.selrotro.lib.smart.assistant.equity.currentintegral.EquityCurrentIntegralAct;
import com.selrotro.lib.smart.assistant.equity.currentintegral.bean.EquityIntegralFlowRespBean;
import com.selrotro.lib.smart.assistant.equity.tsp.EquityIntegralApiResponse;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class FlowResponseCallback implements Observer {
    public final EquityCurrentIntegralAct activity;

    public FlowResponseCallback(EquityCurrentIntegralAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        EquityCurrentIntegralAct activity = this.activity;
        EquityIntegralApiResponse response = (EquityIntegralApiResponse) obj;
        int initMarker = EquityCurrentIntegralAct.START_INDEX;
        // A response with another code or without datas changes nothing, so the refresh indicator
        // is not cleared.
        if (Intrinsics.areEqual(response.getCode(), StringDecoder.decode(new byte[]{}, ""))
                && response.getDatas() != null) {
            EquityIntegralFlowRespBean datas = (EquityIntegralFlowRespBean) response.getDatas();
            // An empty list also skips every update below, including hiding the refresh indicator.
            if (datas.getData().size() > 0) {
                // The total is shown only for the first page that arrives
                if (activity.hasMore) {
                    activity.hasMore = false;
                    TextView totalView = (TextView) activity.findViewById(2131297399);
                    totalView.setText(String.valueOf(datas.getTotalIntegral()));
                }
                activity.adapter.addData(datas.getData());
                activity.adapter.loadMoreComplete();
                // The refresh spinner is hidden only after the new items have been added.
                activity.refreshLayout.setRefreshing(false);
            }
        }
    }
}
