package app.common.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.aftersale.handlers.OrderListFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseFragmentTest {

    // The orders tab's initData sends its request through ApiClient, which stops at ApiClient.java:83 (a hidden TLS
    // protocol name, doc/pending-tests/net.md); the page skips that request and keeps the rest of the tab.
    public static class OrdersPage extends OrderListFragment {
        @Override
        public void initData() {
        }
    }

    @Test
    public void anOrderListKeepsItsEventsWhenItsViewComesBackAndDropsThemWhenDestroyed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        OrdersPage page = new OrdersPage();
        manager.beginTransaction().add(android.R.id.content, page).commitNow();
        // a pager detaches a page it leaves and attaches it again: the view goes, the fragment stays
        manager.beginTransaction().detach(page).commitNow();
        manager.beginTransaction().attach(page).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(page));
        manager.beginTransaction().remove(page).commitNow();
        ShadowLooper.idleMainLooper();
        assertFalse(EventBus.getDefault().isRegistered(page));
    }
}
