package app.mine.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.selrotro.app.smart.assistant.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.dispatch.ThreadDispatcher;
import app.goods.ui.GoodsViewModel;

import unnamed.ActionRunner;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;

// The Mine tab: ActionRunner 9 → 6 fill its containers with the menu, the action menu and the goods, then load them.
public final class MineFragment extends Fragment {
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MineViewModel.class), new ViewModelStoreProvider(4, this), new ViewModelFactoryProvider(5, this));
    public final Lazy goodsLiveData = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GoodsViewModel.class), new ViewModelStoreProvider(2, this), new ViewModelFactoryProvider(3, this));

    public final MineViewModel getViewModel() {
        return (MineViewModel) this.viewModel.getValue();
    }

    public final void showFragment(int containerId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ThreadDispatcher.INSTANCE.postTask(new ActionRunner(9, this));
    }
}
