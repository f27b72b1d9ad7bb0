package app.remotekey.label.ui;

import com.selrotro.lib.smart.assistant.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import o0000.OooOOoo.OooOOOO.o00Ooo;

import androidx.fragment.app.FragmentViewModelLazyKt;

import unnamed.ViewModelStoreProvider;

import unnamed.ViewModelFactoryProvider;

import app.mine.viewmodel.MineViewModel;

import selbevia.obfuscator.StringDecoder;

public final class ProfileFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    public final o0000.OooO0O0 viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            o00Ooo.OooO00o(MineViewModel.class), new ViewModelStoreProvider(8, this), new ViewModelFactoryProvider(9, this));


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, savedInstanceState);
        ((MineViewModel) viewModel.getValue()).labelInfo.OooO0o0(getViewLifecycleOwner(), new LabelFragmentLoader(this));
    }



}
