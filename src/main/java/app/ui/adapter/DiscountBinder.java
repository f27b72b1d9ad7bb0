/*
 * Binds one discount entry into an item_discount row, showing its title. The description is shown
 * only when it is not empty.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.FindDisAmountAppListResult;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

public class DiscountBinder extends BaseItemAdapter {

    public DiscountBinder() {
        super(R.layout.item_discount, null);
    }

    @Override
    public void convert(ViewHolder helper, Object item) {
        FindDisAmountAppListResult.DataBean bean = (FindDisAmountAppListResult.DataBean) item;
        helper.setText(R.id.tv_title, bean.getTitle());
        // Visibility is set in both branches because rows are recycled. Without that, a
        // description hidden for one item would stay hidden for the next.
        if (TextUtils.isEmpty(bean.getDescribe())){
            helper.setVisible(R.id.tv_describe,false);
        }else {
            helper.setVisible(R.id.tv_describe,true);
            helper.setText(R.id.tv_describe, bean.getDescribe());
        }

    }
}
