/*
 * Binds one shop product into an item_shop row. It shows the name, the price after a decoded
 * prefix, and a picture loaded from its path either as is or with a decoded prefix prepended.
 * Label chips are rebuilt in a FlexboxLayout from the product's label list on every bind.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavio.qiwu.R;
import com.google.android.flexbox.FlexboxLayout;
import com.mellavan.mssclient.bean.ShopInfos;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import app.image.loader.ImageLoader;

import selbevia.obfuscator.StringDecoder;

public class ShopItemBinder extends BaseItemAdapter {

    public ShopItemBinder() {
        super(R.layout.item_shop, null);
    }

    @Override
    public void convert(ViewHolder helper, Object item) {
        ShopInfos.DataBean bean = (ShopInfos.DataBean) item;
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_title, bean.getProductname());
        helper.setText(R.id.tv_price,StringDecoder.decode(new byte[]{}, "")+ bean.getSellprice());
        ImageView iv = (ImageView) helper.getView(R.id.iv_pic);
        // Paths that start with the decoded prefix are loaded unchanged; any other path gets a
        // decoded prefix prepended first.
        if (bean.getPicpath().startsWith(StringDecoder.decode(new byte[]{}, ""))){
            ImageLoader.with(context)
                    .load(bean.getPicpath())
                    .into(iv);
        }else {
            ImageLoader.with(context)
                    .load(StringDecoder.decode(new byte[]{}, "") +bean.getPicpath())
                    .into(iv);
        }

        FlexboxLayout fb = (FlexboxLayout) helper.getView(R.id.fb_label);
        // Clearing first matters because rows are recycled; otherwise the previous item's labels
        // would pile up beside the new ones.
        fb.removeAllViews();
        List<ShopInfos.DataBean.LabelListBean> labels = bean.getLabelList();
        // A null label list leaves the flexbox empty.
        if (labels!=null){
            for (int i=0;i<labels.size();i++){
                //动态添加信息标签
                TextView tv = new TextView(helper.itemView.getContext());
                tv.setBackground(context.getResources().getDrawable(R.drawable.bg_content_label));
                tv.setText(labels.get(i).getLabelname());
                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from
                // being scaled a second time.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.qb_px_10));
                tv.setGravity(Gravity.CENTER);
                // Padding and margins are raw pixel values, not dp: padding is 4 horizontal and 2
                // vertical, and margins are 10 left, 0 top, 5 right and 10 bottom.
                tv.setPadding(4,2,4,2);
                tv.setTextColor(0xffe60012);
                FlexboxLayout.LayoutParams lp1 = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lp1.setMargins(10,0,5,10);
                tv.setLayoutParams(lp1);
                fb.addView(tv);
            }
        }
    }

}
