/*
 * Shows goods in a three-column grid. The view binding comes from a delegate that builds it with
 * BindingFactory, and its root becomes the fragment's view. onViewCreated sets up the grid and the
 * title click, then observes the view model's goods list for as long as the view lifecycle lasts.
 * GoodsListObserver receives each emitted list and creates or refreshes the adapter, so the list
 * has no adapter until the first emission.
 */
package app.goods.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.app.viewbinding.FragViewBindingDelegate;

import app.ui.ViewBindings;
import app.ui.binding.RowRecyclerBinding;

import kotlin.Lazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import core.ext.scope.ViewTinter;

import unnamed.ViewModelStoreProvider;
import unnamed.ViewModelFactoryProvider;

import selbevia.obfuscator.StringDecoder;

public final class GoodsFragment extends Fragment {

    /**
     * The property reference that getBinding hands to the binding delegate; getBinding always
     * reads element 0.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        String name = StringDecoder.decode(new byte[]{}, "");
        byte[] signatureBytes = {};
        Class<GoodsFragment> owner = GoodsFragment.class;
        String signature = StringDecoder.decode(signatureBytes, "");
        PropertyReference1Impl property = new PropertyReference1Impl(owner, name, signature, 0);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    /**
     * The view model is resolved on the first getValue, in onViewCreated, from the store and
     * factory providers built in the constructor.
     */
    public final Lazy viewModel$delegate;

    /**
     * Created with the fragment and paired with BindingFactory, which builds the binding when the
     * delegate needs it.
     */
    public final FragViewBindingDelegate binding$delegate = ViewBindings.viewBinding(this, BindingFactory.INSTANCE);

    public GoodsFragment() {
        super();
        this.viewModel$delegate = ViewTinter.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GoodsViewModel.class), new ViewModelStoreProvider(2, this), new ViewModelFactoryProvider(3, this));
    }

    public final RowRecyclerBinding getBinding() {
        // Each call asks the delegate with the same property reference, so the fragment, its
        // listeners and the observer all reach one binding.
        return (RowRecyclerBinding) this.binding$delegate.getBinding(this, $$delegatedProperties[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        // The view comes from the binding's root rather than from the inflater and container
        // passed in.
        ConstraintLayout constraintLayout = getBinding().rootView;
        StringDecoder.decode(new byte[]{}, "");
        return constraintLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, bundle);
        // No adapter is set here; GoodsListObserver attaches one when the first list arrives.
        RecyclerView recyclerView = getBinding().list;
        recyclerView.addItemDecoration(new GridSpacingDecoration());
        // Three cells per row, sized by GridLayoutManager.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        getBinding().titleText.setOnClickListener(new FragmentWebClickListener(this));
        ((GoodsViewModel) this.viewModel$delegate.getValue()).goods.observe(getViewLifecycleOwner(), new GoodsListObserver(this));
    }
}
