/*
 * Base fragment that inflates a subclass layout, runs initData once rootView exists, and holds
 * loadLazy back until the page is visible. Visibility arrives through setUserVisibleHint, which
 * may come before or after onActivityCreated. Both of those paths can call loadLazy.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseLazyFragment extends Fragment {

    public View rootView;

    public boolean dataLoaded = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isCreated = true;
        // 首次加载数据
        if (isVisibleToUser && !dataLoaded) {
            loadLazy();
            dataLoaded = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        getActivity();
        // initData runs after rootView is assigned, because subclasses look up their views from
        // it.
        initData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rootView = null;
    }

    public abstract int getLayoutId();

    public abstract void loadLazy();

    public abstract void initData();

    public boolean isVisibleToUser = false;
    public boolean isCreated = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Calls loadLazy on every switch to visible, whatever dataLoaded holds. Coming back to a
        // page therefore reloads it, and this can also happen before any view exists.
        if (isVisibleToUser) {
            loadLazy();
        }
    }
}
