/*
 * Requests the next page of integral flow when the adapter asks for more, and routes the result to
 * FlowLoadCallback.
 */
package equity.currentintegral.flow;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.equity.currentintegral.EquityCurrentIntegralAct;

import app.base.adapter.BaseItemAdapter;
import app.equity.integral.api.IntegralFlowRepository;

public final class NextPageLoader implements BaseItemAdapter.LoadMoreCallback {
    public final EquityCurrentIntegralAct activity;

    public NextPageLoader(EquityCurrentIntegralAct activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        EquityCurrentIntegralAct activity = this.activity;
        // pageIndex is pre-incremented and then passed, so an index of 1 requests page 2, and the
        // activity keeps the new value for the next call.
        LiveData liveData = IntegralFlowRepository.fetchFlow(
                ++((EquityCurrentIntegralAct) activity).pageIndex, ((EquityCurrentIntegralAct) activity).pageSize);
        EquityCurrentIntegralAct activity2 = this.activity;
        // The activity is the lifecycle owner, so results stop arriving once it is destroyed. Each
        // call adds a fresh observer on the returned LiveData.
        liveData.observe(activity2, new FlowLoadCallback(activity2));
    }
}
