/*
 * Binds one goods item to the item_goods card, where every price shown is a unit value multiplied
 * by the package size parsed from the item's packageMdu. A positive coin count switches from the
 * plain price row to the coin price row, and a positive original price shows two struck-through
 * original prices. A stock check chooses the add button's icon and whether the state image shows.
 * The add button carries the item as its tag and gets a GoodsItemClickListener built from this
 * adapter.
 */
package app.order.list.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;

import app.ewallet.ui.AppUtils;
import app.shop.helper.AppContext;
import app.common.util.CommonUtils;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import selbevia.obfuscator.StringDecoder;

public class GoodsCardAdapter extends BaseItemAdapter {
    /**
     * Selection receiver; the constructor does not assign it, so it is null until set from
     * outside.
     */
    public ItemSelectListener listener;

    public GoodsCardAdapter() {
        super(R.layout.item_goods, null);
    }

    @Override
    public void convert(ViewHolder helper, Object item) {
        // Items must be NewGoodItems; any other type throws ClassCastException here.
        NewGoodList2.NewGoodData.NewGoodItems good = (NewGoodList2.NewGoodData.NewGoodItems) item;
        TextView tv_exchange_type = helper.getView(R.id.tv_exchange_type);
        ImageView img_state = helper.getView(R.id.img_state);
        LinearLayout ll_bee = helper.getView(R.id.ll_bee);
        LinearLayout ll_price = helper.getView(R.id.ll_price);
        TextView tv_one_price_number = helper.getView(R.id.tv_one_price_number);
        TextView tv_two_price = helper.getView(R.id.tv_two_price);
        TextView tv_two_price_number_bee = helper.getView(R.id.tv_two_price_number_bee);
        TextView tv_one_price = helper.getView(R.id.tv_one_price);
        ImageView img_add = helper.getView(R.id.img_add);
        TextView tv_original_int = helper.getView(R.id.tv_original_int);
        TextView tv_original = helper.getView(R.id.tv_original);
        tv_original_int.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        TextView tvName = helper.getView(R.id.tv_name);
        // Only the part of packageMdu before the separator is kept; each later Integer.valueOf on
        // it throws NumberFormatException if that part is not an integer.
        String packageMdu = AppContext.getBeforeSeparator(good.getPackageMdu());
        double currPrice = 0;
        if (good.getCoinNum() > 0) {
            ll_price.setVisibility(View.GONE);
            ll_bee.setVisibility(View.VISIBLE);
            // Example: a current price of 2.5 with package size "6" gives 15.0 for the first
            // coin-row price.
            currPrice = good.getCurrPrice() * Integer.valueOf(packageMdu);
            tv_one_price_number.setText(Html.fromHtml(StringDecoder.decode(new byte[]{}, "")).toString() + AppUtils.formatDouble(currPrice));
            // With a coin number of 3 and package size 6, the coin total is 18.0.
            double beeNumber = good.getCoinNum() * Integer.valueOf(packageMdu);
            tv_two_price_number_bee.setText(StringDecoder.decode(new byte[]{}, "") + Html.fromHtml(StringDecoder.decode(new byte[]{}, "")).toString() + AppUtils.formatDouble(beeNumber));
            CommonUtils.setDoubleText(good.getCurrPrice(), Integer.valueOf(packageMdu), tv_two_price, 12, 17);
        } else {
            ll_bee.setVisibility(View.GONE);
            ll_price.setVisibility(View.VISIBLE);
            CommonUtils.setDoubleText(good.getCurrPrice(), Integer.valueOf(packageMdu), tv_one_price, 12, 17);
        }
        if (good.getOriginalPrice() > 0) {
            tv_original_int.setVisibility(View.VISIBLE);
            tv_original.setVisibility(View.VISIBLE);
            //设置原价
            tv_original_int.setText(StringDecoder.decode(new byte[]{}, "") + AppUtils.formatDouble(good.getOriginalPrice() * Integer.valueOf(packageMdu)));
            tv_original.setText(StringDecoder.decode(new byte[]{}, "") + AppUtils.formatDouble(good.getOriginalPrice() * Integer.valueOf(packageMdu)));
        } else {
            tv_original_int.setVisibility(View.GONE);
            tv_original.setVisibility(View.GONE);
        }
        AppUtils.setStyledText(tvName.getContext(), tvName, good.getName());
        ImageView ivImage = helper.getView(R.id.iv_image);
        if (!TextUtils.isEmpty(good.getImage())) {
            AppUtils.loadImageWithSize(good.getImage(), R.mipmap.default_load, ivImage);
        } else {
            ivImage.setImageResource(R.mipmap.default_load);
        }
        img_add.setTag(good);
        // A positive result from parseAndDivide on package size and stock hides the state image
        // and picks the green add icon; zero or less shows the state image and the gray icon.
        if (CommonUtils.parseAndDivide(packageMdu, good.getStockNum()) > 0) {
            img_state.setVisibility(View.GONE);
            img_add.setImageResource(R.mipmap.mss_h5_add_green_icon);
        } else {
            img_state.setVisibility(View.VISIBLE);
            img_add.setImageResource(R.mipmap.mss_h5_add_gray_icon);
        }
        img_add.setOnClickListener(new GoodsItemClickListener(this));
    }

    public interface ItemSelectListener {
        void onItemSelected(NewGoodList2.NewGoodData.NewGoodItems items);
    }
}
