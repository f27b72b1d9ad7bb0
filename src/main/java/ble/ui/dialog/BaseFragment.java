/*
 * Base fragment that stores the host context on attach and inflates getLayoutId into rootView in
 * onCreateView. It calls initView from onActivityCreated, after the view exists. A lazily created
 * coroutine scope is cancelled in onDestroy.
 */
package ble.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

import selbevia.obfuscator.StringDecoder;

public abstract class BaseFragment extends Fragment {

    public View rootView;

    /**
     * Set in onAttach; null before the fragment is attached.
     */
    public Context hostContext;

    public final Lazy lazyScope = kotlin.LazyKt.lazy(FragmentScopeProvider.INSTANCE);

    /**
     * Returns null until onCreateView has stored the inflated view.
     */
    public final View getRootView() {
        View view = rootView;
        if (view != null) {
            return view;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        StringDecoder.decode(new byte[]{}, "");
        super.onAttach(context);
        StringDecoder.decode(new byte[]{}, "");
        hostContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        // With a null parent, the layout root's own layout parameters are not applied against any
        // container.
        View inflate = layoutInflater.inflate(getLayoutId(), null);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        rootView = inflate;
        return getRootView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getValue creates the scope if it was never used, then cancels it when the fragment is
        // destroyed.
        kotlinx.coroutines.CoroutineScopeKt.cancel((CoroutineScope) lazyScope.getValue(), null);
    }
}
