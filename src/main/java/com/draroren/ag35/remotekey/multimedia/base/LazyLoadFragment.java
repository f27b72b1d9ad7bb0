package com.draroren.ag35.remotekey.multimedia.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the media lists' pages: inflates the page's layout, binds its views, and loads the page's data
 * once (onLazyLoad) when the page is first shown.
 */
public abstract class LazyLoadFragment extends Fragment {
    public FragmentActivity hostActivity;
    public View rootView;
    public Unbinder unbinder;
    public boolean lazyLoaded;

    public abstract int getLayoutId();

    public abstract void initView(View view, Bundle savedInstanceState);

    /** Loads the page's data; runs once, when the page is first visible. */
    public void onLazyLoad() {
        lazyLoaded = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded && getUserVisibleHint()) {
            onLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !lazyLoaded && isResumed()) {
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }
}
