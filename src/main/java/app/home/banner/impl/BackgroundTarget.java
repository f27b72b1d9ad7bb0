/*
 * Serves as a Glide target that loads an image at a fixed size and sets it as the background of a
 * banner view holder's item view. The size is checked once when the target is built. Glide gets it
 * back through getSize, and tracks its request through getRequest and setRequest. The lifecycle,
 * start and failure callbacks do nothing, so only a loaded resource changes the view.
 */
package app.home.banner.impl;

import android.graphics.drawable.Drawable;

import selbevia.obfuscator.StringDecoder;

public final class BackgroundTarget implements com.bumptech.glide.request.target.Target {
    public final BannerViewHolder viewHolder;
    public final int width;
    public com.bumptech.glide.request.Request request;
    public final int height;

    public BackgroundTarget(BannerViewHolder bannerViewHolder, int width, int height) {
        this.viewHolder = bannerViewHolder;
        // isValidDimensions accepts values above zero or Target.SIZE_ORIGINAL, so a size such as 0
        // fails here, before any load starts.
        if (!com.bumptech.glide.util.Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: " + width + " and height: " + height);
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(com.bumptech.glide.request.target.SizeReadyCallback cb) {
        int w = this.width;
        int h = this.height;
        ((com.bumptech.glide.request.target.SizeReadyCallback) cb).onSizeReady(w, h);
    }

    @Override
    public final com.bumptech.glide.request.Request getRequest() {
        // Glide reads the stored request to clear or replace an earlier load into this same
        // target.
        return request;
    }

    @Override
    public final void setRequest(com.bumptech.glide.request.Request request) {
        this.request = request;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The load must yield a Drawable; any other resource type throws ClassCastException here.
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
    public final void removeCallback(com.bumptech.glide.request.target.SizeReadyCallback cb) {
    }
}
