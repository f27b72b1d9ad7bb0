/*
 * Click handler that opens a web page through UiHelper.openWebUrl. It uses the context of the
 * DetailFragment captured at construction, and the address comes from a StringDecoder call made at
 * each click rather than from a stored field.
 */
package app.assistant.module.home.main.mine.viewmodel.page;

import app.detail.view.DetailFragment;
import android.content.Context;
import android.view.View;

import app.dispatch.UiHelper;

import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class SupportClickListener implements View.OnClickListener {
    public final DetailFragment fragment;

    public SupportClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DetailFragment detailFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = DetailFragment.delegates;
        StringDecoder.decode(new byte[0], "");
        Context requireContext = detailFragment.requireContext();
        StringDecoder.decode(new byte[0], "");
        // The clicked view is ignored, and only the fragment's context and the produced address
        // reach UiHelper.
        UiHelper.openWebUrl(requireContext, StringDecoder.decode(new byte[0], ""));
    }
}
