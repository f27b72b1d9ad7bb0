/*
 * Holds the BannerItem shown by one banner view. At construction it installs a click listener that
 * sends that item to the given callback.
 */
package app.home.banner.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import selbevia.obfuscator.StringDecoder;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by whoever binds the holder; it stays null until then, and clicks then pass null.
     */
    public BannerItem item;

    public BannerViewHolder(View view, Function1<? super BannerItem, Unit> callback) {
        super(view);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        view.setOnClickListener(new BannerClickListener(callback, this));
    }
}
