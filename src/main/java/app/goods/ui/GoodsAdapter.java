/*
 * Feeds a list of GoodsData into the fragment's grid, one GoodsViewHolder per row.
 * onCreateViewHolder inflates the item layout and wraps it in a holder. onBindViewHolder fills
 * that holder from the item at the given position: its cover image, name and price, plus the URL
 * that its click listener opens later. GoodsListObserver replaces the list by reference and then
 * calls notifyDataSetChanged.
 */
package app.goods.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draroren.ag35.remotekey.base.data.bean.GoodsData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.image.loader.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public final class GoodsAdapter extends RecyclerView.Adapter {
    /**
     * Public so that GoodsListObserver can swap in a new list; getItemCount reads it directly, so
     * it must not be null.
     */
    public List<GoodsData> goods;

    public GoodsAdapter(List<GoodsData> list) {
        StringDecoder.decode(new byte[]{}, "");
        this.goods = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.goods.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) viewHolder;
        StringDecoder.decode(new byte[]{}, "");
        GoodsData goodsData = this.goods.get(i);
        StringDecoder.decode(new byte[]{}, "");
        // Stored on the holder because holders are recycled, so its click listener reads the URL
        // of whichever item was bound last.
        goodsViewHolder.jumpUrl = goodsData.getJumpUrl();
        BaseRequestOptions requestBuilder = ImageLoader.with(goodsViewHolder.cover).load(goodsData.getCover());
        // The cover is resized to a square of imageSize by imageSize pixels.
        int i2 = goodsViewHolder.imageSize;
        ((RequestBuilder) requestBuilder.override(i2, i2)).into(goodsViewHolder.cover);
        goodsViewHolder.nameView.setText(goodsData.getName());
        // A prefix string is joined to the price's Double text, so a price of 12.5 appears as that
        // prefix followed by 12.5.
        goodsViewHolder.priceView.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Double.valueOf(goodsData.getPrice())));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        StringDecoder.decode(new byte[]{}, "");
        View itemView = CommonUtils.inflate(viewGroup, 2131493265, viewGroup, false);
        StringDecoder.decode(new byte[]{}, "");
        return new GoodsViewHolder(itemView);
    }
}
