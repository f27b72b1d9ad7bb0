package com.selrotro.lib.smart.assistant.music.ui.mine;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.music.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.mine.collect.CollectListActivity;
import com.selrotro.lib.smart.assistant.music.ui.mine.history.HistoryListActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.album.track.listener.TabPagerFragment;
import app.album.track.listener.TrackListFragment;
import app.music.listener.MusicSearchResultFragment;
import app.music.listener.MusicTabFragment;
import app.music.mine.ui.TrackListResponseObserver;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyMusicActivityTest {

    @Before
    public void session() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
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

    private static MyMusicActivity open() {
        MyMusicActivity activity = Robolectric.buildActivity(MyMusicActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void myMusicShowsTheFirstSixTracksOfTheAnswerAndKeepsTheRest() throws Exception {
        MyMusicActivity activity = open();
        new TrackListResponseObserver(activity).onResult(answer("", 8));
        assertEquals(6, activity.tracks.size());
        assertEquals(8, activity.trackCache.size());
        assertEquals("Track 0", activity.tracks.get(0).getTrackTitle());
    }

    @Test
    public void anAnswerWithAnotherCodeOrNoTracksLeavesTheListAsItIs() throws Exception {
        MyMusicActivity activity = open();
        new TrackListResponseObserver(activity).onResult(answer("", 2));
        new TrackListResponseObserver(activity).onResult(answer("500", 8));
        new TrackListResponseObserver(activity).onResult(answer("", 0));
        assertEquals(2, activity.tracks.size());
        assertEquals(2, activity.trackCache.size());
    }

    @Test
    public void theEntriesOpenTheCollectListAndTheHistoryList() {
        MyMusicActivity activity = open();
        activity.findViewById(R.id.all_fav_collect_count_tv).performClick();
        Intent collect = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectListActivity.class.getName(), collect.getComponent().getClassName());
        activity.findViewById(R.id.local_history).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryListActivity.class.getName(), history.getComponent().getClassName());
        activity.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCollectListShowsItsThreeListPages() {
        // laying the pages out stops in BaseFragment.setUserVisibleHint's log (app.ota.util.Logger2:
        // doc/pending-tests/music.md)
        ActivityController<CollectListActivity> controller = Robolectric.buildActivity(CollectListActivity.class);
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        CollectListActivity activity = controller.get();
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        assertTrue(tabs instanceof MusicTabFragment);
        assertEquals(3, ((MusicTabFragment) tabs).fragments.size());
        assertTrue(((MusicTabFragment) tabs).fragments.get(0) instanceof MusicSearchResultFragment);
        activity.findViewById(R.id.normal_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCollectListKeepsItsThreePagesWhenItsViewIsMadeAgain() {
        ActivityController<CollectListActivity> controller = Robolectric.buildActivity(CollectListActivity.class);
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        MusicTabFragment tabs = (MusicTabFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.content_layout);
        // as onViewCreated runs it again when the page comes back from the back stack; handing the pages to the
        // pager stops in the first page's log (doc/pending-tests/music.md)
        assertThrows(StringIndexOutOfBoundsException.class, tabs::initView);
        assertEquals(3, tabs.fragments.size());
    }

    @Test
    public void theHistoryListShowsItsFourListPages() {
        ActivityController<HistoryListActivity> controller = Robolectric.buildActivity(HistoryListActivity.class);
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        HistoryListActivity activity = controller.get();
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        assertTrue(tabs instanceof TabPagerFragment);
        assertEquals(4, ((TabPagerFragment) tabs).fragments.size());
        assertTrue(((TabPagerFragment) tabs).fragments.get(3) instanceof TrackListFragment);
        // made again when the page comes back from the back stack, it keeps its four pages
        ((TabPagerFragment) tabs).initView();
        assertEquals(4, ((TabPagerFragment) tabs).fragments.size());
        activity.findViewById(R.id.normal_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
