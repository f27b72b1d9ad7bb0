/*
 * Holds the views of one goods row, found once by ID when the holder is created. It also keeps the
 * row's image size and the jump URL that GoodsAdapter sets on each bind. A click on the container
 * opens that URL through GoodsClickListener.
 */
package app.goods.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import selbevia.obfuscator.StringDecoder;

public final class GoodsViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;

    public final int imageSize;

    public String jumpUrl;

    public final TextView priceView;

    public final View container;

    public final ImageView cover;

    public GoodsViewHolder(View view) {
        super(view);
        StringDecoder.decode(new byte[]{}, "");
        View containerView = view.findViewById(2131297315);
        this.container = containerView;
        View coverView = view.findViewById(2131297063);
        // These casts throw ClassCastException if the layout puts a different view type at these
        // IDs.
        this.cover = (ImageView) coverView;
        View nameTextView = view.findViewById(2131299095);
        this.nameView = (TextView) nameTextView;
        View priceTextView = view.findViewById(2131299101);
        this.priceView = (TextView) priceTextView;
        // Read once from a dimension resource and used as both the width and the height of each
        // cover load.
        this.imageSize = view.getResources().getDimensionPixelSize(2131165747);
        // Empty until the first bind, so a click before binding passes an empty URL.
        this.jumpUrl = "";
        // Set up once per holder; the listener keeps this holder and reads jumpUrl only when
        // clicked.
        this.container.setOnClickListener(new GoodsClickListener(view, this));
    }
}
