/*
 * Click handler for the text8 label, which LabelInfoCallback fills with one of two identity texts
 * and wires to a new instance of this class. On click it reads the label's current text, and only
 * when that text equals a StringDecoder value does it open a web page from the fragment; any other
 * text makes the click do nothing.
 */
package app.assistant.module.home.main.mine.viewmodel.page;

import app.detail.view.DetailFragment;
import android.view.View;

import app.dispatch.UiHelper;
import app.ui.binding.DashboardBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class IdentityClickListener implements View.OnClickListener {
    public final DashboardBinding binding;
    public final DetailFragment fragment;

    public IdentityClickListener(DashboardBinding binding, DetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DashboardBinding binding = this.binding;
        DetailFragment detailFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = DetailFragment.delegates;
        StringDecoder.decode(new byte[0], "");
        StringDecoder.decode(new byte[0], "");
        // The decision rests on the displayed text, so it follows whatever LabelInfoCallback last
        // wrote into text8, and Intrinsics.areEqual tolerates null on either side.
        if (Intrinsics.areEqual(binding.text8.getText().toString(), StringDecoder.decode(new byte[0], ""))) {
            UiHelper.openWebUrlFromFragment(detailFragment, StringDecoder.decode(new byte[0], ""));
        }
    }
}
