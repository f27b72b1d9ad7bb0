/*
 * Handles the order prompt dialog in ArriveStationAddOilActivity. Cancel just closes the dialog.
 * Confirm opens NoticeofRefuelingActivity for the order's sale number, passed as an intent extra.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.bean.QueryOrderInfoNew;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.mellavan.mssclient.noninductiveaddoil.NoticeofRefuelingActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;

import selbevia.obfuscator.StringDecoder;

public class OrderActionListener implements ItemClickListener {
    public final ArriveStationAddOilActivity activity;
    public final QueryOrderInfoNew.DataBean dataBean;

    public OrderActionListener(ArriveStationAddOilActivity arriveStationAddOilActivity, QueryOrderInfoNew.DataBean dataBean){
        this.activity=arriveStationAddOilActivity;
        this.dataBean=dataBean;
    }
    @Override
    public void onActionClick(DialogHandle itemView, View v) {
        // Taps on views with other ids leave the dialog open.
        if (v.getId() == 2131296561) {
            itemView.dismiss(); //取消
        }
        else if (v.getId() == 2131296512) {//确定
            Intent intent = new Intent(activity, NoticeofRefuelingActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""),dataBean.getSaleno());
            // CLEAR_TOP brings an existing NoticeofRefuelingActivity in the task forward, closing
            // activities above it, instead of stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // The dialog closes only after the new screen has been started.
            itemView.dismiss();
        }
    }
}
