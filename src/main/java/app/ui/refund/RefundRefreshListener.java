package app.ui.refund;

import com.mellavan.mssclient.solmeria.refund.RefundOnlyActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import o00000o0.OooOo0O.OooO00o.OooO00o.OooOOO.OooOOO0;
import o00000o0.OooOo0O.OooO00o.OooO00o.OooOo00.OooO0O0;

public class RefundRefreshListener implements OooO0O0 {
    public final RefundOnlyActivity activity;

    public RefundRefreshListener(RefundOnlyActivity activity) {

        this.activity = activity;
    }

    @Override
    public void OooO0O0(OooOOO0 refreshLayout) {
        ((SmartRefreshLayout) refreshLayout).OooOo00(true);
        activity.page = 1;
        activity.loadData(activity.refundType, 1);
    }
}
