/*
 * Binds each cart item to a row: image, name, package text, quantity, price and, when the item
 * carries coins, a coin total. Price and coin values are scaled by the package unit parsed from
 * the package text. Each bind tags both buttons with the item and attaches fresh decrease and
 * increase listeners, which edit the item and the panel's goods map.
 */
package app.ralsara.cart.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.shop.helper.AppContext;
import app.base.adapter.ViewHolder;
import selbevia.obfuscator.StringDecoder;

public class GoodsAdapter extends app.base.adapter.BaseItemAdapter {
    /**
     * Panel whose goods map and context the row listeners use.
     */
    public final GoodsPopupView cartPanel;

    public GoodsAdapter(GoodsPopupView popupView) {
        super(R.layout.cart_goods_item, null);
        cartPanel = popupView;
    }

    @Override
    public void convert(ViewHolder helper, Object obj) {
        NewGoodList2.NewGoodData.NewGoodItems item = (NewGoodList2.NewGoodData.NewGoodItems) obj;

        ImageView ivg = (ImageView) helper.getView(R.id.iv_goods);
        TextView tname = (TextView) helper.getView(R.id.tv_name);
        TextView tprice = (TextView) helper.getView(R.id.tv_price);
        TextView bean = (TextView) helper.getView(R.id.bean);

        ImageView sub = (ImageView) helper.getView(R.id.sub);
        TextView count = (TextView) helper.getView(R.id.count);
        ImageView add = (ImageView) helper.getView(R.id.add);

        TextView packageMdu = (TextView) helper.getView(R.id.package_mdu);
        // The part returned by getBeforeSeparator must parse as an integer, or Integer.valueOf
        // below throws NumberFormatException.
        String mdu = AppContext.getBeforeSeparator(item.getPackageMdu());
        if (!TextUtils.isEmpty(item.getImage())) {
            // A null or empty image URL falls back to the placeholder drawable.
            AppUtils.loadImageWithSize(item.getImage(), R.drawable.image_goods,
                    ivg);
        } else {
            ivg.setImageResource(R.drawable.image_goods);
        }
        if (item.getCoinNum() > 0) {
            bean.setVisibility(View.VISIBLE);
            // The coin total is the coin count times the unit, e.g. 2 coins with unit 4 give 8
            // before formatting.
            bean.setText("" + StringDecoder.decode(new byte[]{}, "")
                    + AppUtils.formatDouble(item.getCoinNum() * Integer.valueOf(mdu).intValue()));
            CommonUtils.setDoubleText(item.getCurrPrice(), Integer.valueOf(mdu).intValue(), tprice,
                    12, 17);
        } else {
            bean.setVisibility(View.GONE);
            CommonUtils.setDoubleText(item.getCurrPrice(), Integer.valueOf(mdu).intValue(), tprice,
                    12, 17);
        }
        packageMdu.setText(StringDecoder.decode(new byte[]{}, "") + item.getPackageMdu());
        count.setText(item.getShopNum() + "");

        AppUtils.setStyledText(tname.getContext(), tname, item.getName());

        // The tags let the listeners read the bound item from the clicked view rather than from a
        // captured position.
        sub.setTag(item);
        add.setTag(item);
        sub.setOnClickListener(new DecreaseClickListener(this, helper, sub));
        add.setOnClickListener(new IncreaseClickListener(this, helper, add));
    }


}
