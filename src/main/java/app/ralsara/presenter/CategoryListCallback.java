/*
 * Turns the category-list HTTP response into the tab pager of the RalsaRaFragment held as the
 * presenter's view. On success the JSON becomes a CategoryListBean, and each category gets its own
 * GoodListFragment page and tab. On failure the loading indicator is hidden and the exception
 * message is shown. Both paths skip UI work when the view is null; otherwise the view must be a
 * RalsaRaFragment.
 */
package app.ralsara.presenter;

import com.mellavan.mssclient.shopraise.bean.CategoryListBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.common.ui.BaseFragment;
import app.net.callback2.HttpClient;
import app.ralsara.view.RalsaRaFragment;
import app.ui.fragment.GoodListFragment;
import app.ui.pager.TabPagerAdapter;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class CategoryListCallback extends HttpClient.ResultCallback {

    /**
     * The view is read when the response arrives, so a view cleared to null after the request
     * started blocks every UI update.
     */
    public final StationPresenter holder;

    public CategoryListCallback(StationPresenter presenter) {
        this.holder = presenter;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        Objects.requireNonNull(config);
        if (holder.view != null) {
            ((BaseFragment) holder.view).hideLoading();
            ((RalsaRaFragment) holder.view).showError(e.getMessage());
        }
    }

    @Override
    public void onSuccess(String json) {
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);
        CategoryListBean bean = AppUtils.fromJson3(json, CategoryListBean.class);
        if (holder.view != null) {
            ((BaseFragment) holder.view).hideLoading();
            RalsaRaFragment fragment = (RalsaRaFragment) holder.view;
            // A null or empty data list leaves the existing pager untouched, although loading is
            // already hidden.
            if (bean.getData() != null && bean.getData().size() > 0) {
                fragment.categories = bean.getData();
                fragment.fragments = new ArrayList<>();
                // Builds one page per category in the same order, so page i shows
                // categories.get(i); for example, 4 categories give 4 GoodListFragment pages.
                for (int i = 0; i < fragment.categories.size(); i++) {
                    fragment.fragments.add(new GoodListFragment());
                }
                fragment.tabAdapter = new TabPagerAdapter(fragment.context, fragment.getChildFragmentManager(), fragment.fragments, fragment.categories, fragment.pullinInfo);
                fragment.viewPager.setAdapter(fragment.tabAdapter);
                fragment.viewPager.setOffscreenPageLimit(1);
                // Builds one tab per adapter page; an indicator height of 0 hides the underline
                // under the selected tab.
                fragment.tabLayout.setupWithViewPager(fragment.viewPager);
                fragment.tabLayout.setSelectedTabIndicatorHeight(0);
            }
        }

    }
}
