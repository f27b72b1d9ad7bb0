/*
 * Base fragment that supplies a presenter hook, a progress dialog and a load-once gate.
 * onViewCreated calls its hooks in a fixed order: start the presenter, init the views, bind
 * listeners, init the data, mark the fragment ready, then run afterViewCreated. loadData runs only
 * when needsLoad and isVisibleToUser are both true, so whichever of markReadyAndLoad or
 * setUserVisibleHint comes second triggers it. Clearing needsLoad afterwards stops later
 * visibility changes from loading again. The root view is inflated once and reused when the view
 * is recreated. OrderListFragment instances register with the default EventBus in onCreate and
 * unregister in onDestroy.
 */
package app.common.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dravavio.qiwu.R;

import org.greenrobot.eventbus.EventBus;

import app.aftersale.handlers.OrderListFragment;
import selbevia.obfuscator.StringDecoder;

/**
 * Abstract fragment with presenter, loading dialog
 * and lazy loading support.
 */
public abstract class BaseFragment<T extends Presenter> extends Fragment implements LoadingView {

    public Activity activity;
    // To ensure we are visible to user, ensure load only once
    public boolean needsLoad;
    /**
     * Only setUserVisibleHint sets this, so a fragment that never gets a true hint never loads
     * through tryLazyLoad.
     */
    public boolean isVisibleToUser;
    /**
     * Inflated once, then reused; onCreateView detaches it from its old parent instead of
     * inflating again.
     */
    public View rootView;
    /**
     * Created on the first showLoading call and reused by every later call.
     */
    public ProgressDialog progressDialog;
    public T presenter;
    public LinearLayout loadingLayout;
    public Context context;

    /**
     * @return Returns the layout id for current view
     */
    public abstract int getLayoutId();

    /**
     * After markReadyAndLoad
     */
    public void onPrepared() {
    }

    public void bindListeners() {

    }

    public void initData() {
    }

    public void loadData() {
    }

    public void markReadyAndLoad() {
        // First set: needsLoad to true.
        needsLoad = true;
        // Try to load.
        tryLazyLoad();
    }

    public void startPresenter() {
        if (presenter != null) {
            presenter.start();
        }
    }

    /**
     * Example: the view is created while hidden, so needsLoad is true and isVisibleToUser is
     * false, and nothing loads. A later true hint calls loadData and clears needsLoad, so a second
     * true hint does nothing.
     */
    public void tryLazyLoad() {
        if (needsLoad && isVisibleToUser) {
            loadData();
            needsLoad = false;
        }
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            // Creation and show are each skipped while the host activity is finishing.
            if (!getActivity().isFinishing()) {
                progressDialog = new ProgressDialog(getContext());
                // TextUtils.isEmpty(null) returns true, so the message always comes from the first
                // branch.
                if (TextUtils.isEmpty(null)) {
                    progressDialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
                } else {
                    progressDialog.setMessage(null);
                }
            }
        }
        if (!getActivity().isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists, is showing and whose activity is not finishing.
        if (progressDialog != null && progressDialog.isShowing() &&
                !getActivity().isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public void initView() {
        // If the layout has no error_xml view, this stays null and nothing is hidden.
        loadingLayout = rootView.findViewById(R.id.error_xml);
        if (loadingLayout != null) {
            loadingLayout.findViewById(R.id.reload_btn);
        }
        View[] views = new View[]{loadingLayout};
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // The cast below needs the host to be an Activity; any other Context throws
        // ClassCastException.
        this.context = context;
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only OrderListFragment is registered, which matches the unregister in onDestroy.
        if (this instanceof OrderListFragment) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
            // Runs on first inflation only, refreshing both references from the host activity.
            context = activity = getActivity();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        if (this instanceof OrderListFragment) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        // Only activity is cleared here; context keeps the last attached value.
        activity = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs rootView from onCreateView. markReadyAndLoad comes after initData so that
        // loadData sees data that is already set up.
        startPresenter();
        initView();
        bindListeners();
        initData();
        markReadyAndLoad();
        afterViewCreated();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // After super, the hint is read back and used as the visibility flag.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            tryLazyLoad();
        } else {
            this.isVisibleToUser = false;
        }
    }

    /**
     * Should be called after view created for once
     */
    public void afterViewCreated() {
    }

    @Override
    public void onLoadFinished() {

    }

}
