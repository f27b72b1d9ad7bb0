/*
 * Inflates the profile layout and, once the view exists, observes the labelInfo LiveData of a
 * MineViewModel. Each update goes to a LabelFragmentLoader holding this fragment. The view model
 * comes from a lazy built from store and factory providers, so it is resolved only when getValue
 * is first called in onViewCreated.
 */
package app.remotekey.label.ui;

import com.selrotro.lib.smart.assistant.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import unnamed.ViewModelStoreProvider;

import unnamed.ViewModelFactoryProvider;

import app.mine.viewmodel.MineViewModel;

import selbevia.obfuscator.StringDecoder;

public final class ProfileFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created with the fragment, but getValue is first called in onViewCreated, after the fragment
     * is attached.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MineViewModel.class), new ViewModelStoreProvider(8, this), new ViewModelFactoryProvider(9, this));


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        // Observing with the view lifecycle owner stops updates when the view is destroyed, and a
        // fresh observer is registered each time the view is recreated.
        super.onViewCreated(view, savedInstanceState);
        ((MineViewModel) viewModel.getValue()).labelInfo.observe(getViewLifecycleOwner(), new LabelFragmentLoader(this));
    }



}
