/*
 * Base fragment that inflates its layout once and returns the same root view each time the view is
 * recreated, calling initView() after each creation. Flags track whether the view is inflated,
 * whether the legacy setUserVisibleHint marked the fragment visible, and whether data counts as
 * loaded. dataLoaded turns true only when the view is inflated and the fragment is visible. It is
 * reset whenever the hint is not a change from hidden to visible. The host activity is held while
 * the fragment is attached and cleared on detach.
 */
package app.ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public abstract class BaseFragment extends Fragment {
    public boolean viewInflated;
    /**
     * This is set only when the context is an AppCompatActivity; otherwise it stays null.
     */
    public AppCompatActivity hostActivity;
    public boolean visibleToUser = false;
    public abstract void initView();
    private HashMap<String, Boolean> dependency = new HashMap<>();
    public abstract int getLayoutId();
    /**
     * onDestroyView does not clear this cached root, so the next onCreateView reuses it instead of
     * inflating again.
     */
    public View rootView = null;

    /**
     * 数据是否已加载
     */
    public boolean dataLoaded = false;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            this.hostActivity = (AppCompatActivity) context;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            viewInflated = true;
        } else {
            //缓存的rootView需要判断是否已经被加过parent,如果有parent需要从parent删除，要不然会发生这个rootView已经有parent的错误
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // This covers the case where the fragment became visible before its view was created.
        if (viewInflated && visibleToUser && !dataLoaded) {
            dataLoaded = true;
        }
    }

    public void onResume() {
        super.onResume();
    }

    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger2.log(Log.INFO, visibleToUser + StringDecoder.decode(new byte[]{}, "") + isVisibleToUser);
        // Example: a hidden fragment that receives true becomes visible and, if already inflated,
        // marks data loaded. Receiving false again, or true while already visible, clears
        // dataLoaded.
        if (!visibleToUser && isVisibleToUser) {
            visibleToUser = isVisibleToUser;
            if (viewInflated && isVisibleToUser && !dataLoaded) {
                dataLoaded = true;
            }
        } else if (!visibleToUser && !isVisibleToUser) {
            visibleToUser = isVisibleToUser;
            dataLoaded = false;
        } else {
            visibleToUser = isVisibleToUser;
            dataLoaded = false;
        }
    }

}
