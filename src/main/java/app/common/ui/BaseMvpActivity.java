/*
 * Activity base that maps the LoadingView calls onto BaseActivity's dialog helpers and drives a
 * presenter that subclasses assign. The presenter is started on every onResume, so possibly many
 * times, and released once in onDestroy.
 */
package app.common.ui;

import app.dialog.BaseActivity;

/**
 * With mvp support
 */
public abstract class BaseMvpActivity<T extends Presenter> extends BaseActivity
        implements LoadingView {

    public T presenter;

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialogs();
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onLoadFinished() {
        hideLoading();
        // After loading finishes, contentLayout is hidden, but only when one exists.
        if (contentLayout != null) {
            hideViews(contentLayout);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }
}
