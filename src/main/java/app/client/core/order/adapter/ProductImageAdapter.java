/*
 * Shows order product pictures in a RecyclerView, with one row per OcOrderdetailsBean, loading
 * each productpic URL into the row image with Glide. When clickCallback is set at bind time, each
 * row container gets a ProductClickListener. That listener calls the callback with no position, so
 * every row triggers the same action.
 */
package app.client.core.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;

import java.util.List;

import com.bumptech.glide.Glide;

public class ProductImageAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before rows are bound. Rows bound while it is null get no listener, and a
     * listener set earlier on a recycled holder is not removed.
     */
    public ActionCallback clickCallback;
    public Context context;
    /**
     * The list reference from the constructor is used as is for both the count and binding.
     */
    public List<OcOrderdetailsBean> products;

    public ProductImageAdapter(Context context2, List<OcOrderdetailsBean> products2) {
        this.context = context2;
        this.products = products2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        // load the product picture, with the same drawable as placeholder and error image
        Glide.with(productViewHolder.productImage.getContext()).load(this.products.get(i).getProductpic()).placeholder(2131231641).error(2131231641).into(productViewHolder.productImage);
        if (this.clickCallback != null) {
            // A new listener is created on every bind. It holds only the adapter, not the row
            // index.
            productViewHolder.productContainer.setOnClickListener(new ProductClickListener(this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ProductViewHolder(LayoutInflater.from(this.context).inflate(2131493028, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. It looks up the image and
     * container views once, when the holder is created.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView productImage;
        public LinearLayout productContainer;

        public ProductViewHolder(View view) {
            super(view);
            this.productImage = (ImageView) view.findViewById(2131297236);
            this.productContainer = (LinearLayout) view.findViewById(2131297294);
        }
    }
}
