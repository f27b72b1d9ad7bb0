package app.ewallet.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.ewallet.MyEleConponsActivity;
import com.mellavan.mssclient.ewallet.WalletScreenTest;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;

import http.HttpCall;

/** The coupon tabs: their requests stop at ApiClient.java:83 (doc/pending-tests/ewallet.md), so the failures are handed in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageLoadCallbackTest extends WalletScreenTest {

    @Test
    public void aFailedRefreshOrLoadMoreStopsItsSpinnerAndGivesBackThePage() {
        ActivityController<MyEleConponsActivity> screen = Robolectric.buildActivity(MyEleConponsActivity.class);
        assertEquals("loadData", ModuleServer.stopAtTheClient(PagedListFragment.class, screen::setup));
        PagedListFragment tab = (PagedListFragment) screen.get().getSupportFragmentManager().getFragments().get(0);

        ModuleServer.stopAtTheClient(PagedListFragment.class, tab.refreshLayout::autoRefresh);
        new BaseInfoCallback(tab).onFailure((HttpCall) null, new IOException("timeout"));
        assertEquals(RefreshState.None, tab.refreshLayout.getState());
        assertFalse(tab.refreshLayout.isRefreshing());

        ModuleServer.stopAtTheClient(PagedListFragment.class, () -> new RefreshHandler(tab).onLoadMore(tab.refreshLayout));
        new PageLoadCallback(tab).onFailure((HttpCall) null, new IOException("timeout"));
        assertEquals(1, tab.page);
    }
}
