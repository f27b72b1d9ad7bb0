/*
 * Fragment that shows a card of text views, with click listeners that lead to other screens. Its
 * binding is built on demand by a view-binding delegate from BindingInflater, keyed by the
 * property reference in delegates[0]. onCreateView returns the binding's root, and onViewCreated
 * then wires four listeners, each given this fragment. The MineViewModel is created lazily through
 * the fragment's store and factory providers. An activity-result launcher backed by
 * LoginResultHandler is registered at construction.
 */
package app.menu.action;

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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.ViewBindings;
import app.ui.binding.CardFourTextBinding;
import app.mine.viewmodel.MineViewModel;

import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;

import selbevia.obfuscator.StringDecoder;

public final class MineFragment extends Fragment {

    public static final KProperty<Object>[] delegates;
    /**
     * Each fragment instance has its own delegate, and getBinding reads through it.
     */
    public final FragViewBindingDelegate binding = ViewBindings.viewBinding(this, BindingInflater.INSTANCE);
    /**
     * Nothing is created until the first getValue call in getViewModel.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MineViewModel.class), new ViewModelStoreProvider(4, this), new ViewModelFactoryProvider(5, this));
    public final ActivityResultLauncher<Intent> resultLauncher;

    // Property reference handed to the view binding delegate.
    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(MineFragment.class, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0);
        // Registers the reference with Kotlin reflection before the array is published as
        // delegates, which getBinding reads.
        Reflection.property1((PropertyReference1Impl) properties[0]);
        delegates = properties;
    }

    public MineFragment() {
        // AndroidX requires registerForActivityResult to be called before the fragment reaches
        // CREATED, so registering in the constructor always meets that rule.
        ActivityResultLauncher launcher = registerForActivityResult(new StartActivityForResult(), new LoginResultHandler(this));
        StringDecoder.decode(new byte[]{}, "");
        resultLauncher = launcher;
    }

    public final MineViewModel getViewModel() {
        // The first call creates the view model; later calls return the same instance.
        return (MineViewModel) this.viewModel.getValue();
    }

    public final CardFourTextBinding getBinding() {
        // delegates[0] tells the delegate which property it serves. Each call goes through the
        // delegate rather than a cached field.
        return (CardFourTextBinding) this.binding.getBinding(this, delegates[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        // inflater and container are ignored here. The delegate's inflater produces a detached
        // root, and the framework attaches what this method returns.
        ConstraintLayout layout = getBinding().getRoot();
        StringDecoder.decode(new byte[]{}, "");
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, savedInstanceState);
        // Each listener gets the fragment so its handler can act on it when clicked.
        getBinding().footerText.setOnClickListener(new SettingsClickListener(this));
        getBinding().valueText.setOnClickListener(new BleDevicesClickListener(this));
        getBinding().labelText.setOnClickListener(new CalendarClickListener(this));
        getBinding().detailText.setOnClickListener(new HelpClickListener(this));
    }
}
