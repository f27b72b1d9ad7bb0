package app.common.ui;

/**
 * Base interface to show or hide loading status
 */
public interface LoadingView {

    /**
     * Display loading UI
     */
    void showLoading();

    /**
     * Hide loading UI
     */
    void hideLoading();

    void onLoadFinished();

    void showError(String msg);
}
