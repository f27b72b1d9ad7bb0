package app.mine.viewmodel;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.goods.ui.GoodsFragment;
import app.menu.fragment.MenuFragment;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MineFragmentTest {

    @Test
    public void theMineTabFillsItsMenuActionMenuAndGoodsInTurn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserSession.instance = null;
        UserSession.getInstance(activity);
        MineFragment mine = new MineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
        FragmentManager children = mine.getChildFragmentManager();
        assertTrue(children.findFragmentById(0x7f090153) instanceof MenuFragment);
        assertTrue(children.findFragmentById(0x7f090809) instanceof app.menu.action.MineFragment);
        assertTrue(children.findFragmentById(0x7f09007c) instanceof GoodsFragment);
    }
}
