package app.home.banner.impl;

import android.graphics.drawable.Drawable;

import selbevia.obfuscator.StringDecoder;

public final class BackgroundTarget implements o00000o0.OooO.OooO00o.o000OOo.OooOOOo.OooOO0O {
    public final BannerViewHolder viewHolder;
    public final int width;
    public o00000o0.OooO.OooO00o.o000OOo.OooO0O0 request;
    public final int height;

    public BackgroundTarget(BannerViewHolder bannerViewHolder, int width, int height) {
        this.viewHolder = bannerViewHolder;
        if (!o00000o0.OooO.OooO00o.o000000O.o000oOoO.OooO(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: " + width + " and height: " + height);
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public final void OooO0oO(o00000o0.OooO.OooO00o.o000OOo.OooOOOo.OooOO0 cb) {
        int w = this.width;
        int h = this.height;
        ((o00000o0.OooO.OooO00o.o000OOo.OooOOOO) cb).OooOOOO(w, h);
    }

    @Override
    public final o00000o0.OooO.OooO00o.o000OOo.OooO0O0 getRequest() {
        return request;
    }

    @Override
    public final void OooO0OO(o00000o0.OooO.OooO00o.o000OOo.OooO0O0 request) {
        this.request = request;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void OooO0Oo(Drawable drawable) {
    }

    @Override
    public void OooO0o(Drawable drawable) {
    }

    @Override
    public void OooO0o0(Drawable drawable) {
    }

    @Override
    public void OooO0O0(Object resource, o00000o0.OooO.OooO00o.o000OOo.OooOOo0.OooOO0O transition) {
        Drawable drawable = (Drawable) resource;
        StringDecoder.decode(new byte[]{}, "");
        this.viewHolder.itemView.setBackground(drawable);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public final void OooO00o(o00000o0.OooO.OooO00o.o000OOo.OooOOOo.OooOO0 cb) {
    }
}
