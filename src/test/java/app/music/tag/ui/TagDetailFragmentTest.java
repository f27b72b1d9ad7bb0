package app.music.tag.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagDetailFragmentTest {

    // A category's tag pages, made from the tags' answer as the category page makes them (none for another code).
    // Laying the first page out stops in BaseFragment.setUserVisibleHint, which logs through app.ota.util.Logger2 (its
    // class-name separator is a hidden string: doc/pending-tests/music.md), so a page's albums and tracks are not
    // reached.
    @Test
    public void aCategorysTagsBecomeItsPagesAndLayingThemOutStopsAtTheLog() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CategoryPagerFragment pager = new CategoryPagerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        ArrayList<CommTagBean> tags = new ArrayList<>();
        tags.add(new CommTagBean("t1", "Bebop", "c1", "Jazz", "", 0));
        new TagListCallback(pager).onResult(new ApiResponse<>(tags, "500", "", 0));
        assertEquals(0, pager.fragments.size());
        new TagListCallback(pager).onResult(new ApiResponse<>(tags, "", "", 0));
        assertThrows(StringIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals(1, pager.fragments.size());
        assertTrue(pager.fragments.get(0) instanceof TagDetailFragment);
    }

    // A pull-to-refresh whose answer has no tracks, or albums with another code, stops the spinner.
    @Test
    public void aRefreshWithNothingOrAnotherCodeStopsTheSpinner() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TagDetailFragment page = new TagDetailFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.getRefreshLayout().setRefreshing(true);
        new RefreshCallback(page).onResponse(new ApiResponse<>(new ArrayList<CommTrackBean>(), "", "", 0));
        assertFalse(page.getRefreshLayout().isRefreshing());
        page.getRefreshLayout().setRefreshing(true);
        new PullRefreshCallback(page).onResponse(new ApiResponse<>(new ArrayList<CommAlbumBean>(), "500", "", 0));
        assertFalse(page.getRefreshLayout().isRefreshing());
    }
}
