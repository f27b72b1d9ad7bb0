package com.selrotro.lib.smart.assistant.music.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.search.ui.SearchRefreshCallback;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchActivityTest {

    private static SearchActivity open() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ApiResponse<ArrayList<CommTrackBean>> answer(String code, int count) {
        ArrayList<CommTrackBean> tracks = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CommTrackBean track = new CommTrackBean();
            track.setId("t" + i);
            track.setTrackTitle("Track " + i);
            tracks.add(track);
        }
        return new ApiResponse<>(tracks, code, "", 0);
    }

    @Test
    public void theFoundTracksFillTheListAndTheTappedOneOpensThePlayer() {
        SearchActivity activity = open();
        activity.keyword = "jazz";
        activity.getEmptyLayout().setVisibility(View.VISIBLE);
        activity.getRefreshLayout().setRefreshing(true);
        new SearchRefreshCallback(activity).handleResponse(answer("", 3));
        assertEquals(3, activity.tracks.size());
        assertEquals(3, activity.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.getEmptyLayout().getVisibility());
        assertFalse(activity.getRefreshLayout().isRefreshing());

        activity.getAdapter().onItemClickListener.onItemClick(activity.getAdapter(), null, 1);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMediaActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void anAnswerWithAnotherCodeOrNoTracksAddsNoRows() {
        SearchActivity activity = open();
        activity.keyword = "jazz";
        activity.getEmptyLayout().setVisibility(View.VISIBLE);
        new SearchRefreshCallback(activity).handleResponse(answer("500", 3));
        new SearchRefreshCallback(activity).handleResponse(answer("", 0));
        assertEquals(0, activity.tracks.size());
        assertEquals(View.VISIBLE, activity.getEmptyLayout().getVisibility());
    }

    @Test
    public void refreshingWithoutAKeywordOnlyStopsTheSpinner() {
        SearchActivity activity = open();
        activity.getRefreshLayout().setRefreshing(true);
        activity.onRefresh();
        assertFalse(activity.getRefreshLayout().isRefreshing());
        assertTrue(activity.tracks.isEmpty());
    }
}
