package app.ui.refund;

import com.mellavan.mssclient.solmeria.refund.RefundOnlyActivity;

import o00000o0.OooOo0O.OooO00o.OooO00o.OooOOO.OooOOO0;
import o00000o0.OooOo0O.OooO00o.OooO00o.OooOo00.OooO00o;

public class ScrollLayoutListener implements OooO00o {
    public final RefundOnlyActivity activity;

    public ScrollLayoutListener(RefundOnlyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OooO00o(OooOOO0 refreshLayout) {
        activity.page++;
        activity.loadData(activity.refundType, activity.page);
    }
}
