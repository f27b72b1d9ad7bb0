/*
 * Confirms the pick-up time dialog. After closing it, the listener copies the date and time
 * adapters' selected positions onto the activity and uses them to look up the pick-up date and
 * time id in the activity's order data.
 */
package app.solriza.shop.callback;

import android.text.TextUtils;
import android.view.View;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.ShopFillOrderBackBean;

// Closes the pick-up time dialog and stores the chosen date and time on the activity
public final class PickUpTimeClickListener implements View.OnClickListener {
    public final SolriZaShopFillOrderActivity activity;
    public final DateAdapter dateSelector;
    public final TimeAdapter timeSelector;

    public PickUpTimeClickListener(final SolriZaShopFillOrderActivity activity,
                                   final DateAdapter dateSelector,
                                   final TimeAdapter timeSelector) {
        this.activity = activity;
        this.dateSelector = dateSelector;
        this.timeSelector = timeSelector;
    }

    @Override
    public final void onClick(final View v) {
        final SolriZaShopFillOrderActivity activity = this.activity;
        final DateAdapter dateSelector = this.dateSelector;
        final TimeAdapter timeSelector = this.timeSelector;

        // The dialog is closed first, so it closes even when nothing is stored below.
        activity.currentDialog.dismiss();

        // Both texts must be non-empty; if either is missing, the earlier indices, date and time
        // id are kept.
        if (TextUtils.isEmpty(activity.pickupDateText) ||
            TextUtils.isEmpty(activity.pickupTimeText)) {
            return;
        }

        activity.tvPickupTime.setText(activity.pickupDateText + " " + activity.pickupTimeText);
        activity.pickupDateIndex = dateSelector.selectedPosition;
        activity.pickupTimeIndex = timeSelector.selectedPosition;
        // The indices must lie within the lists: with date index 1 and time index 2, pickupDate
        // comes from entry 1 of the date list and pickupTimeId from entry 2 of that entry's time
        // list.
        activity.pickupDate = ((ShopFillOrderBackBean.OrderPickUpDateList) activity.orderData.getOrderPickUpDateList()
                .get(activity.pickupDateIndex)).getDate();
        activity.pickupTimeId = ((ShopFillOrderBackBean.OrderPickUpDateList.TimeList) ((ShopFillOrderBackBean.OrderPickUpDateList) activity.orderData.getOrderPickUpDateList()
                .get(activity.pickupDateIndex)).getTimeList()
                .get(activity.pickupTimeIndex)).getPickupTimeId();
    }
}
