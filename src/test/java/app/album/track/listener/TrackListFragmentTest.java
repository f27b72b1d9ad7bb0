package app.album.track.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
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
public class TrackListFragmentTest {

    private static TrackListFragment open() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        TrackListFragment page = new TrackListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static ApiResponse<ArrayList<CommTrackBean>> answer(String code, int count) {
        ArrayList<CommTrackBean> tracks = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CommTrackBean track = new CommTrackBean();
            track.setTrackTitle("Track " + i);
            tracks.add(track);
        }
        return new ApiResponse<>(tracks, code, "", 0);
    }

    @Test
    public void aHistoryPageShowsTheTracksOfItsAnswerAndStopsRefreshing() throws Exception {
        TrackListFragment page = open();
        page.getSwipeRefreshLayout().setRefreshing(true);
        new RecommendRefreshCallbackA(page).onResult(answer("", 3));
        assertEquals(3, page.getTrackAdapter().data.size());
        assertFalse(page.getSwipeRefreshLayout().isRefreshing());
    }

    @Test
    public void anEmptyAnswerAfterAFullOneTellsTheTrackRowsTheyAreGone() throws Exception {
        TrackListFragment page = open();
        new RecommendRefreshCallbackA(page).onResult(answer("", 2));
        int[] changes = {0};
        page.getTrackAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        new RecommendRefreshCallbackA(page).onResult(answer("", 0));
        assertEquals(0, page.getTrackAdapter().data.size());
        assertEquals(1, changes[0]);
    }

    @Test
    public void anAnswerWithAnotherCodeOrNoTracksAddsNoRowsAndStopsRefreshing() throws Exception {
        TrackListFragment page = open();
        page.getSwipeRefreshLayout().setRefreshing(true);
        new RecommendRefreshCallbackA(page).onResult(answer("500", 3));
        assertFalse(page.getSwipeRefreshLayout().isRefreshing());
        page.getSwipeRefreshLayout().setRefreshing(true);
        new RefreshCallbackD(page).onResult(answer("", 0));
        assertFalse(page.getSwipeRefreshLayout().isRefreshing());
        assertEquals(0, page.getTrackAdapter().data.size());
    }
}
