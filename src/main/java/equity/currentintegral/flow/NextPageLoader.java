package equity.currentintegral.flow;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.equity.currentintegral.EquityCurrentIntegralAct;

import app.equity.integral.api.IntegralFlowRepository;
import o00000o0.OooOO0o.OooO00o.OooO00o.OooO00o.OooOO0O;

public final class NextPageLoader implements OooOO0O {
    public final EquityCurrentIntegralAct activity;

    public NextPageLoader(EquityCurrentIntegralAct activity) {
        this.activity = activity;
    }

    @Override
    public void OooO00o() {
        EquityCurrentIntegralAct activity = this.activity;
        LiveData liveData = IntegralFlowRepository.fetchFlow(
                ++((EquityCurrentIntegralAct) activity).pageIndex, ((EquityCurrentIntegralAct) activity).pageSize);
        EquityCurrentIntegralAct activity2 = this.activity;
        liveData.observe(activity2, new FlowLoadCallback(activity2));
    }
}
