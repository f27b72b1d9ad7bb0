/*
 * Binds a list of category goods items into RecyclerView rows that show an image, a name, the
 * current price and the market price. Each row's holder is built from one fixed layout. On each
 * bind, a StationLaunchClickListener is attached that carries this adapter and that row's item.
 * The listener reads the host field when the click happens, not when the row is bound.
 */
package app.order.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.solmeria.bean.GoodsNewCategoryInfo;

import java.util.List;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.petrol.station.callback.CategoryPickListener;
import selbevia.obfuscator.StringDecoder;

public class CategoryGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned from outside after construction; while it is null, row clicks do nothing because
     * StationLaunchClickListener checks it on every click.
     */
    public CategoryPickListener host;

    public List<GoodsNewCategoryInfo.CategoryInfo.Items> items;

    /**
     * The context argument is ignored, and the list is stored as given rather than copied.
     */
    public CategoryGoodsAdapter(Context context, List<GoodsNewCategoryInfo.CategoryInfo.Items> datas) {
        this.items = datas;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached for it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which only ever builds GoodsViewHolder.
        GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;
        GoodsNewCategoryInfo.CategoryInfo.Items item = items.get(position);
        AppUtils.loadImage(item.getImage(), goodsHolder.imageView);
        // Each price is shown as the string returned by StringDecoder.decode followed by the
        // value's string form.
        goodsHolder.priceView.setText(StringDecoder.decode(new byte[]{}, "") + item.getCurrPrice());
        goodsHolder.nameView.setText(item.getName());
        goodsHolder.marketPriceView.setText(StringDecoder.decode(new byte[]{}, "") + item.getMarketPrice());
        // A new listener is made on every bind, so a recycled view always clicks through to the
        // item it currently shows.
        holder.itemView.setOnClickListener(new StationLaunchClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, 2131493054, parent, false);
        return new GoodsViewHolder(view);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView  nameView, priceView, marketPriceView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(2131297217);
            nameView = (TextView) itemView.findViewById(2131298756);
            priceView = (TextView) itemView.findViewById(2131298749);
            TextView retailPriceView = (TextView) itemView.findViewById(2131299066);
            marketPriceView = (TextView) itemView.findViewById(2131298746);
        }
    }
}
