package app.home.banner.impl;

import android.view.View;

import selbevia.obfuscator.StringDecoder;

public final class BannerClickListener implements View.OnClickListener {
    public final o0000.OooOOoo.OooOOO.OooOo callback;
    public final BannerViewHolder viewHolder;

    public BannerClickListener(o0000.OooOOoo.OooOOO.OooOo callback, BannerViewHolder bannerViewHolder) {
        this.callback = callback;
        this.viewHolder = bannerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        o0000.OooOOoo.OooOOO.OooOo callback = this.callback;
        BannerViewHolder bannerViewHolder = this.viewHolder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        BannerItem bannerItem = bannerViewHolder.item;
        if (bannerItem == null) {
            StringDecoder.decode(new byte[]{}, "");
            bannerItem = null;
        }
        callback.OooO0Oo(bannerItem);
    }
}
