package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.music.remote.RemotePlayerClient;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QQMusicPlayListFragmentTest {

    @After
    public void tearDown() {
        RemotePlayerClient.apiService = null;
    }

    @Test
    public void aShownPlayListAsksForItsFirstPageAndAFailedAnswerLetsItBePulledAgain() {
        QQMusicServiceRecorder service = QQMusicServiceRecorder.bind();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the list id and the title go under one hidden argument key: the title, a category id, is the one kept
        QQMusicPlayListFragment page = QQMusicPlayListFragment.newInstance("12", "34");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals("34", page.listId);
        assertTrue(page.loaded);
        assertEquals(1, service.requests.size());
        assertEquals(ListTipBean.TYPE_LOADING, ((ListTipBean) page.adapter.getItems().get(0)).getType());
        assertFalse(page.refreshLay.isEnabled());

        ShadowLooper.idleMainLooper();
        assertEquals(ListTipBean.TYPE_FAILED, ((ListTipBean) page.adapter.getItems().get(0)).getType());
        assertTrue(page.refreshLay.isEnabled());
    }
}
