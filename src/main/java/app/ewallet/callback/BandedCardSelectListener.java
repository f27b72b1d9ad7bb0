/*
 * Reacts to a tap on a bound card row in a PayCodeActivity dialog. It stores the card as the
 * activity's selection, shows the card's holder and number, calls loadSelectedCard, and then
 * closes the dialog.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.bean.BandedAddoilCardInfo;
import com.mellavan.mssclient.ewallet.PayCodeActivity;

import java.util.List;

import app.base.adapter.BaseItemAdapter;

public class BandedCardSelectListener implements BaseItemAdapter.ItemClickCallback
{
    public final PayCodeActivity activity;

    public BandedCardSelectListener(PayCodeActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onItemClick(BaseItemAdapter adapter, View v, int position)
    {
        // 1. 获取数据
        List<BandedAddoilCardInfo> data=(List<BandedAddoilCardInfo>)adapter.items;
        // 2. 更新选中数据
        this.activity.selectedCard=data.get(position);
        // 3.更新UI
        this.activity.textCardHolder.setText(this.activity.selectedCard.getCardHolder());
        this.activity.textCardNo.setText(this.activity.selectedCard.getCardno());
        this.activity.loadSelectedCard();

        this.activity.dialog.dismiss();
    }
}
