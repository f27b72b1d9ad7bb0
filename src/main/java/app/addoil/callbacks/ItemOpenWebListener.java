/*
 * Handles taps on the discount list. It fetches the tapped DataBean from the activity's discounts
 * by position. If the entry's URL is non-empty and passes a prefix check, it opens
 * LastTimeYhtotalWebViewActivity with two extras, one of them the URL. Then it closes the discount
 * dialog.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mellavan.mssclient.bean.FindDisAmountAppListResult;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public final class ItemOpenWebListener implements BaseItemAdapter.ItemClickCallback {
    public final ArriveStationAddOilActivity activity;

    @Override
    public final void onItemClick(BaseItemAdapter baseAdapter, View view, int position) {
        ArriveStationAddOilActivity arriveStationAddOilActivity = activity;
        FindDisAmountAppListResult.DataBean DataBean =
                arriveStationAddOilActivity.discounts.get(position);
        Intent intent = new Intent(arriveStationAddOilActivity,
                LastTimeYhtotalWebViewActivity.class);
        // An empty URL, or one that fails the prefix test, opens no page, but the dialog below is
        // still dismissed.
        if (!TextUtils.isEmpty(DataBean.getUrl())
                && DataBean.getUrl().startsWith(StringDecoder.decode(new byte[]{}, ""))) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), DataBean.getUrl());
            arriveStationAddOilActivity.startActivity(intent);
        }
        // Dismissal runs whether or not a page was opened. It is skipped when the dialog was never
        // created or is already hidden.
        if (arriveStationAddOilActivity.discountDialog != null
                && arriveStationAddOilActivity.discountDialog.isShowing()) {
            arriveStationAddOilActivity.discountDialog.dismiss();
        }
    }


    public ItemOpenWebListener(ArriveStationAddOilActivity activity) {
        this.activity = activity;
    }
}
