/*
 * Click handler for the text7 label, which LabelInfoCallback fills with one of two vehicle texts.
 * When the label's current text equals a StringDecoder value, it opens a web page from the
 * fragment. For any other text it starts VehicleMainAct instead, so a click always leads to one of
 * the two destinations.
 */
package app.assistant.module.home.main.mine.viewmodel.page;

import app.detail.view.DetailFragment;
import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.vehicle.VehicleMainAct;

import app.dispatch.UiHelper;
import app.ui.binding.DashboardBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class VehicleClickListener implements View.OnClickListener {
    public final DashboardBinding binding;
    public final DetailFragment fragment;

    public VehicleClickListener(DashboardBinding binding, DetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DashboardBinding binding = this.binding;
        DetailFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = DetailFragment.delegates;
        StringDecoder.decode(new byte[0], "");
        StringDecoder.decode(new byte[0], "");
        // The branch is chosen from the text on screen rather than from the bean's vehicle flag,
        // so it follows whichever of the two texts LabelInfoCallback last wrote.
        if (Intrinsics.areEqual(binding.text7.getText().toString(), StringDecoder.decode(new byte[0], ""))) {
            UiHelper.openWebUrlFromFragment(fragment, StringDecoder.decode(new byte[0], ""));
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(), VehicleMainAct.class));
        }
    }
}
