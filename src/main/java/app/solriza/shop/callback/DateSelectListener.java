/*
 * Handles a tap on a pickup date. It marks the tapped row in DateAdapter, stores that date's text
 * and value on the fill-order activity, and replaces the TimeAdapter list with the chosen date's
 * time slots. When that list has entries, it also preselects slot 0 and stores its time text on
 * the activity.
 */
package app.solriza.shop.callback;

import android.view.View;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.ShopFillOrderBackBean;

import app.base.adapter.BaseItemAdapter.OnItemClickListener;
import app.base.adapter.BaseItemAdapter;

public final class DateSelectListener implements OnItemClickListener {

    public final SolriZaShopFillOrderActivity activity;
    public final DateAdapter dateAdapter;
    public final TimeAdapter timeAdapter;

    public DateSelectListener(SolriZaShopFillOrderActivity activity, DateAdapter dateAdapter, TimeAdapter timeAdapter) {
        this.activity = activity;
        this.dateAdapter = dateAdapter;
        this.timeAdapter = timeAdapter;
    }

    @Override
    public final void onItemClick(BaseItemAdapter adapter, View view, int position) {
        // The item is read from the adapter passed to the callback, so position must index that
        // adapter's data, and the cast assumes it holds OrderPickUpDateList items.
        ShopFillOrderBackBean.OrderPickUpDateList dateItem = (ShopFillOrderBackBean.OrderPickUpDateList) adapter.data.get(position);
        dateAdapter.selectedPosition = position;
        // Re-binding all rows clears the old highlight and draws the new one in one pass.
        dateAdapter.notifyDataSetChanged();
        activity.pickupDateText = dateItem.getDateString();
        activity.pickupDate = dateItem.getDate();
        // Time slots are replaced first; with a null or empty list the block below is skipped,
        // leaving timeAdapter.selectedPosition and activity.pickupTimeText as they were.
        timeAdapter.setNewData(dateItem.getTimeList());
        // preselect the first time slot of the chosen date
        if (dateItem.getTimeList() != null && dateItem.getTimeList().size() > 0) {
            timeAdapter.selectedPosition = 0;
            timeAdapter.notifyDataSetChanged();
            // Only the text of slot 0 is stored on the activity; no other time value is written
            // here.
            activity.pickupTimeText = ((ShopFillOrderBackBean.OrderPickUpDateList.TimeList) dateItem.getTimeList().get(0))
                    .getTimeString();
        }
    }
}
