/*
 * Lets a router reach this fragment as a label service, and on request loads label info through a
 * view model. onCreate registers the fragment with Router, and onDestroy takes the entry out
 * again, so the router can call applyLabel only between those two callbacks. applyLabel gets the
 * MineViewModel from the lazy holder and asks it to load label info for the host activity, with
 * both flags false.
 */
package app.assistant.module.main.ui.home.label;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibAppLabel;
import com.draroren.ag35.remotekey.router.Router;

import java.util.Map;

import app.mine.viewmodel.MineViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentActivity;

import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;

import selbevia.obfuscator.StringDecoder;

public final class BannerFragment extends Fragment implements RouterLibAppLabel {
    /**
     * The view model is built on the first getValue call, so it is scoped by these providers to
     * this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MineViewModel.class), new ViewModelStoreProvider(11, this), new ViewModelFactoryProvider(12, this));

    @Override
    public void applyLabel() {
        MineViewModel value = (MineViewModel) this.viewModel.getValue();
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // applyLabel must not run before attach or after detach.
        FragmentActivity activity = requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        value.loadLabelInfo(activity, false, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Router.register(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        Map<Class, Object> map = Router.services;
        // drop the first interface of this fragment that the router has registered
        for (Class cls : BannerFragment.class.getInterfaces()) {
            // getInterfaces lists only the interfaces this class declares itself, here just
            // RouterLibAppLabel, so at most one entry is removed.
            if (Router.isRegistered(cls.getName())) {
                // The check goes by class name, but the map is keyed by the Class object itself.
                Router.services.remove(cls);
                break;
            }
        }
    }
}
