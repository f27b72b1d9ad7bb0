/*
 * Click listener for an ImageTextFragment. A tap passes the fragment's context, with a decoded
 * string, to UiHelper.openWebUrl.
 */
package app.remotekey.label.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dispatch.UiHelper;

import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class ContextClickThird implements View.OnClickListener {
    public final /* synthetic */ ImageTextFragment fragment;

    public ContextClickThird(ImageTextFragment imageTextFragment) {
        this.fragment = imageTextFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment host = this.fragment;
        KProperty<Object>[] properties = ImageTextFragment.bindingProperties;
        StringDecoder.decode(new byte[]{}, "");
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detach stops before openWebUrl.
        Context context = host.requireContext();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.openWebUrl(context, StringDecoder.decode(new byte[]{}, ""));
    }
}
