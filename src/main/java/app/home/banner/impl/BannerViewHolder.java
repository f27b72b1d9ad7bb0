package app.home.banner.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import selbevia.obfuscator.StringDecoder;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public BannerItem item;

    public BannerViewHolder(View view, o0000.OooOOoo.OooOOO.OooOo<? super BannerItem, o0000.OooOOOO> callback) {
        super(view);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        view.setOnClickListener(new BannerClickListener(callback, this));
    }
}
