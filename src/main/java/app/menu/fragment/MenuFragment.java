/*
 * Shows a card whose views come from CardConstraintBinding, inflated by MenuBindingFactory through
 * a view binding delegate, and shares a MineViewModel whose label info drives the card. The
 * constructor sets up the binding delegate and a lazily created view model. onCreateView returns
 * the binding's root, and onViewCreated wires click listeners and observes label info for the
 * view's lifetime. A successful activity result reloads label info.
 */
package app.menu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.app.viewbinding.FragViewBindingDelegate;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentActivity;

import app.ui.ViewBindings;
import app.ui.binding.CardConstraintBinding;
import app.mine.viewmodel.MineViewModel;

import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;

import selbevia.obfuscator.StringDecoder;

public final class MenuFragment
extends Fragment {
    /**
     * One-element array whose entry identifies the binding property; getBinding passes it to the
     * delegate on each call.
     */
    public static final KProperty<Object>[] delegates;
    public final FragViewBindingDelegate binding;
    /**
     * Resolved on the first getValue; both onActivityResult and onViewCreated go through it, so
     * whichever runs first creates or fetches the view model.
     */
    public final Lazy viewModel$delegate;

    static {
        // Property reference used by the view binding delegate.
        String name = StringDecoder.decode(new byte[]{}, "");
        byte[] byArray = new byte[]{};
        String signature = StringDecoder.decode(byArray, "");
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(MenuFragment.class, name, signature, 0);
        Reflection.property1((PropertyReference1Impl) properties[0]);
        delegates = properties;
    }

    public MenuFragment() {
        this.binding = ViewBindings.viewBinding(this, MenuBindingFactory.INSTANCE);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MineViewModel.class), new ViewModelStoreProvider(3, this), new ViewModelFactoryProvider(4, this));
    }

    public final CardConstraintBinding getBinding() {
        // Goes through the delegate on every call rather than caching the binding in this class.
        return (CardConstraintBinding)this.binding.getBinding(this, delegates[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK (-1) triggers a reload; any other code is ignored.
        if (resultCode == -1) {
            MineViewModel mineViewModel = (MineViewModel)this.viewModel$delegate.getValue();
            FragmentActivity hostActivity = this.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            // As in the login result path, mask 6 leaves both boolean parameters at their declared
            // defaults.
            MineViewModel.loadLabelInfo$default(mineViewModel, hostActivity, false, false, 6);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        // inflater and container go unused; the root comes from the binding, which
        // MenuBindingFactory inflated without a parent, leaving the framework to attach it.
        ConstraintLayout layout = this.getBinding().getRoot();
        StringDecoder.decode(new byte[]{}, "");
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, bundle);
        view.setOnClickListener(new VehicleClickListener(this));
        // The root view and the title text get separate listeners; the label observer registered
        // next is bound to getViewLifecycleOwner, so it stops receiving updates once the view is
        // destroyed, and a recreated view registers a fresh one.
        this.getBinding().titleText.setOnClickListener(new ActionClickListener(this));
        ((MineViewModel)this.viewModel$delegate.getValue()).labelInfo.observe(this.getViewLifecycleOwner(), new VehicleLabelObserver(this));
    }
}
