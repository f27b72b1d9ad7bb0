/*
 * Binds one payment type into an item_pay_type row. The name goes in the title, and the icon is
 * loaded through ImageLoader from the item's image path into iv_icon.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.ZhiFuType;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import app.image.loader.ImageLoader;

public class PayTypeBinder extends BaseItemAdapter {

    public PayTypeBinder() {
        super(R.layout.item_pay_type, null);
    }

    @Override
    public void convert(ViewHolder helper, Object item) {
        ZhiFuType bean = (ZhiFuType) item;
        helper.setText(R.id.tv_title, bean.getPname());
        ImageView iv = (ImageView) helper.getView(R.id.iv_icon);
        // An image request is issued on each bind, using the row's own context, so a recycled row
        // asks for the new item's icon.
        ImageLoader.with(helper.itemView.getContext())
                .load(bean.getPimage())
                .into(iv);
    }
}
