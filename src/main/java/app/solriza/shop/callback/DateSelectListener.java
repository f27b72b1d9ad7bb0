package app.solriza.shop.callback;

import android.view.View;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.ShopFillOrderBackBean;

import o00000o0.OooOO0o.OooO00o.OooO00o.OooO00o.OooOO0;

public final class DateSelectListener implements OooOO0.OooO0O0 {

    public final SolriZaShopFillOrderActivity activity;
    public final DateAdapter dateAdapter;
    public final TimeAdapter timeAdapter;

    public DateSelectListener(SolriZaShopFillOrderActivity activity, DateAdapter dateAdapter, TimeAdapter timeAdapter) {
        this.activity = activity;
        this.dateAdapter = dateAdapter;
        this.timeAdapter = timeAdapter;
    }

    @Override
    public final void OooO00o(OooOO0 adapter, View view, int position) {
        ShopFillOrderBackBean.OrderPickUpDateList dateItem = (ShopFillOrderBackBean.OrderPickUpDateList) adapter.OooOo0o.get(position);
        dateAdapter.selectedPosition = position;
        dateAdapter.notifyDataSetChanged();
        activity.selectedDateString = dateItem.getDateString();
        activity.selectedDate = dateItem.getDate();
        timeAdapter.OooOo(dateItem.getTimeList());
        // preselect the first time slot of the chosen date
        if (dateItem.getTimeList() != null && dateItem.getTimeList().size() > 0) {
            timeAdapter.selectedPosition = 0;
            timeAdapter.notifyDataSetChanged();
            activity.selectedTimeString = ((ShopFillOrderBackBean.OrderPickUpDateList.TimeList) dateItem.getTimeList().get(0))
                    .getTimeString();
        }
    }
}
