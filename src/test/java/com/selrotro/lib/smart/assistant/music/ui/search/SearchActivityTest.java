package com.selrotro.lib.smart.assistant.music.ui.search;

import static org.junit.Assert.assertThrows;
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

    // Each answer is logged first, through app.ota.util.Logger2, whose class-name separator is a hidden string
    // (doc/pending-tests/music.md): the found tracks are not added.
    @Test
    public void aSearchAnswerStopsWhereItIsLogged() {
        SearchActivity activity = open();
        activity.keyword = "jazz";
        activity.getEmptyLayout().setVisibility(View.VISIBLE);
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> new SearchRefreshCallback(activity).handleResponse(answer("", 3)));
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
