/*
 * Opens CommonWebAct for a goods row when its container is clicked, passing the holder's jumpUrl
 * as an extra. The field is read at click time, so a recycled holder passes the URL of the item it
 * shows now.
 */
package app.goods.ui;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;

import selbevia.obfuscator.StringDecoder;

public final class GoodsClickListener implements View.OnClickListener {
    public final GoodsViewHolder holder;

    public final View rootView;

    public GoodsClickListener(View view, GoodsViewHolder goodsViewHolder) {
        this.rootView = view;
        this.holder = goodsViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View itemView = this.rootView;
        GoodsViewHolder goodsViewHolder = this.holder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Starts the activity from the item view's own context.
        itemView.getContext().startActivity(new Intent(itemView.getContext(), CommonWebAct.class).putExtra(StringDecoder.decode(new byte[]{}, ""), goodsViewHolder.jumpUrl));
    }
}
