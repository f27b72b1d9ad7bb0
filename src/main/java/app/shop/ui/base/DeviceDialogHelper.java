package app.shop.ui.base;

import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;

import app.common.ui.MaterialRefreshFragment;
import app.common.ui.Presenter;

/**
 * Base of the shop's order pages: an MVP page with a refresh layout, whose page names its layout through
 * getLayoutResId() and hears the refresh layout's pull through onRefreshLayout().
 */
public abstract class DeviceDialogHelper<T extends Presenter, K> extends MaterialRefreshFragment<T, K> {

    public abstract int getLayoutResId();

    public abstract void onShowLoading();

    public abstract void onRefreshLayout(MaterialRefreshLayout view);

    public abstract void onRefresh();

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        onShowLoading();
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        super.onRefresh(materialRefreshLayout);
        onRefreshLayout(materialRefreshLayout);
    }

    /** Called before each request of the page is built; the page has nothing to set up first. */
    public void prepareRequest() {
    }
}
