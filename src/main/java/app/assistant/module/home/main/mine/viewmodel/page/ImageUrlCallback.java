/*
 * Result callback that takes a delivered value, casts it to String and hands it to loadImage on
 * the DetailFragment captured at construction.
 */
package app.assistant.module.home.main.mine.viewmodel.page;

import app.detail.view.DetailFragment;
import base.callback.ResultCallback;

import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class ImageUrlCallback implements ResultCallback {
    public final DetailFragment fragment;

    public ImageUrlCallback(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override // ListBuilder.lifecycle.ResultCallback
    public final void onResult(Object value) {
        DetailFragment detailFragment = this.fragment;
        // A value of any other type throws ClassCastException here, while a null passes the cast
        // and reaches loadImage as null.
        String str = (String) value;
        KProperty<Object>[] delegatedProperties = DetailFragment.delegates;
        StringDecoder.decode(new byte[0], "");
        detailFragment.loadImage(str);
    }
}
