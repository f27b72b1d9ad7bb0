/*
 * Shows the settings panel. A view binding delegate builds a StatsBinding through
 * SettingsBinder.INSTANCE, and onCreateView returns its root. onViewCreated rounds that root,
 * wires click listeners on five of the seven text views, and observes labelInfo from a lazily
 * obtained MineViewModel. getSettingsBinding is the one access path to the binding and relies on
 * the static property array set during class initialization.
 */
package app.remotekey.label.ui;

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

import unnamed.ViewModelStoreProvider;

import unnamed.ViewModelFactoryProvider;

import app.mine.viewmodel.MineViewModel;

import app.ui.ViewBindings;

import app.ui.binding.StatsBinding;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class SettingsFragment extends Fragment {
    /**
     * One-element array; index 0 is the property reference passed to the delegate on every
     * getBinding call.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final FragViewBindingDelegate binding = ViewBindings.viewBinding(this, SettingsBinder.INSTANCE);
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MineViewModel.class), new ViewModelStoreProvider(9, this), new ViewModelFactoryProvider(10, this));

    // Property reference handed to the binding delegate when resolving the binding
    static {
        KProperty[] properties = new KProperty[1];
        String name = StringDecoder.decode(new byte[]{}, "");
        String signature = StringDecoder.decode(new byte[]{}, "");
        PropertyReference1Impl property = new PropertyReference1Impl(SettingsFragment.class, name, signature, 0);
        Reflection.property1(property);
        properties[0] = property;
        bindingProperties = properties;
    }

    /**
     * Both onCreateView and onViewCreated call this, so both get the binding from the delegate
     * with the same property reference.
     */
    public final StatsBinding getSettingsBinding() {
        return (StatsBinding) this.binding.getBinding(this, bindingProperties[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        // Returning the binding root leaves the container argument unused; SettingsBinder inflated
        // the view without a parent.
        ConstraintLayout root = getSettingsBinding().rootView;
        StringDecoder.decode(new byte[]{}, "");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, bundle);
        final StatsBinding statsBinding = getSettingsBinding();
        ConstraintLayout constraintLayout = statsBinding.rootView;
        StringDecoder.decode(new byte[]{}, "");
        // The outline goes on the binding root, the same view returned from onCreateView.
        UiHelper.setRoundedOutlineWithDefault$default(constraintLayout, 0.0F, 1);

        // text1, text4, text5, text6 and text3 each get their own listener built with this
        // fragment; text2 and text7 get none here.
        statsBinding.text1.setOnClickListener(new ActivityClickThird(this));

        statsBinding.text4.setOnClickListener(new ActivityClickSecond(this));

        statsBinding.text5.setOnClickListener(new ActivityClickFirst(this));

        statsBinding.text6.setOnClickListener(new VoiceSettingClick(this));

        // The labelInfo observer below uses the view lifecycle owner, so VipEndTimeBinder updates
        // stop once this view is destroyed.
        statsBinding.text3.setOnClickListener(new ContextClickFirst(this));

        ((MineViewModel) this.viewModel.getValue()).labelInfo.observe(getViewLifecycleOwner(), new VipEndTimeBinder(this));
    }

}
