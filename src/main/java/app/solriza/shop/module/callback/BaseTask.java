/*
 * RecyclerView adapter that lists shop products taken from a map, one row per map value, in the
 * map's iteration order. Each bind fills in the name, the package text, a computed total price
 * with an enlarged span, a quantity label and an image, then attaches an ItemClickListener to the
 * row layout. Rows inflate goods_shop_items and are held by the inner ItemViewHolder, which looks
 * up its views once.
 */
package app.solriza.shop.module.callback;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ewallet.ui.AppUtils;
import app.shop.helper.AppContext;
import selbevia.obfuscator.StringDecoder;

public class BaseTask extends RecyclerView.Adapter {


    /**
     * A fresh list filled in the constructor, so entries added to or removed from the map
     * afterwards do not change the rows.
     */
    public List<NewGoodList2.NewGoodData.NewGoodItems> items;
    public LayoutInflater inflater;
    public Context context;


    public BaseTask(Context context, Map<String, NewGoodList2.NewGoodData.NewGoodItems> productMap) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        for (String id : productMap.keySet()) {
            this.items.add(productMap.get(id));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) baseHolder;
        if (AppUtils.isNotEmpty(this.items.get(position).getName())) {
            AppUtils.setStyledText(context, holder.nameText, this.items.get(position).getName());
        }

        if (AppUtils.isNotEmpty(this.items.get(position).getPackageMdu())) {
            // When package text is present it is shown after a fixed prefix; otherwise a fixed
            // fallback label is shown instead.
            holder.mduText.setText(StringDecoder.decode(new byte[]{}, "") + this.items.get(position).getPackageMdu());
        } else {
            holder.mduText.setText(StringDecoder.decode(new byte[]{}, ""));
        }
        // The part of packageMdu before its separator is parsed as the integer count that
        // multiplies the unit price.
        int index = Integer.valueOf(AppContext.getBeforeSeparator(this.items.get(position).getPackageMdu()));

        // Double.toString gives BigDecimal the short decimal form, so 0.1 enters as 0.1 and not as
        // its binary expansion. For example, a unit price of 12.5 and a count of 3 give 37.5.
        BigDecimal b1 = new BigDecimal(Double.toString(this.items.get(position).getCurrPrice()));
        BigDecimal b2 = new BigDecimal(Double.toString(index));
        final double totalPrice = b1.multiply(b2).doubleValue();
        // The product goes back to a double before it is appended to the prefix, so it prints in
        // Java double format, for example 37.5 or 40.0.
        final String price = AppUtils.getHtmlPlainText() + totalPrice;

        SpannableString spannableStringExample = new SpannableString(price);
        // When the price string contains the marker, the characters from index 1 up to the
        // marker's first position are drawn 1.5 times larger; character 0 keeps its normal size.
        if (price.contains(StringDecoder.decode(new byte[]{}, ""))) {
            spannableStringExample.setSpan(new RelativeSizeSpan(1.5f),
                    1, price.indexOf(StringDecoder.decode(new byte[]{}, "")),//计算包含start，不计算end
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        holder.priceText.setText(spannableStringExample);
        // The quantity label is a fixed prefix followed by the item's shop count.
        holder.countText.setText(StringDecoder.decode(new byte[]{}, "") + this.items.get(position).getShopNum());
        if (AppUtils.isNotEmpty(this.items.get(position).getImage())) {
            AppUtils.loadImageWithSize(this.items.get(position).getImage(),
                    R.drawable.img_default_course_cover, holder.imageView);
        }
        // A new listener object is made on every bind, including binds that reuse a recycled row.
        holder.layout.setOnClickListener(new ItemClickListener(BaseTask.this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout parameters.
        final View view = this.inflater.inflate(
                R.layout.goods_shop_items, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView mduText;
        public TextView priceText;
        public TextView countText;
        public ImageView imageView;
        public LinearLayout layout;

        /**
         * Each view is found once per holder, so later binds reuse these references and skip
         * repeated lookups.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.shop_details_name);
            // looked up but not kept
            TextView secondaryText = (TextView) itemView.findViewById(2131298974);
            mduText = (TextView) itemView.findViewById(R.id.shops_mdu);
            priceText = (TextView) itemView.findViewById(R.id.shop_details_price);
            countText = (TextView) itemView.findViewById(R.id.shops_details_number);
            imageView = (ImageView) itemView.findViewById(R.id.shop_details_image);
            layout = (LinearLayout) itemView.findViewById(R.id.details_linear);
        }
    }


}
