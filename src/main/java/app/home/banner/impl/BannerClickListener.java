/*
 * Handles a click on a banner view by passing the holder's current BannerItem to a callback.
 */
package app.home.banner.impl;

import kotlin.jvm.functions.Function1;
import android.view.View;

import selbevia.obfuscator.StringDecoder;

public final class BannerClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final BannerViewHolder viewHolder;

    public BannerClickListener(Function1 callback, BannerViewHolder bannerViewHolder) {
        this.callback = callback;
        this.viewHolder = bannerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        BannerViewHolder bannerViewHolder = this.viewHolder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The item is read when the click happens and not when the listener is made, so a holder
        // that is rebound reports its new item.
        BannerItem bannerItem = bannerViewHolder.item;
        // When nothing is bound, the callback is called with null.
        if (bannerItem == null) {
            StringDecoder.decode(new byte[]{}, "");
            bannerItem = null;
        }
        callback.invoke(bannerItem);
    }
}
