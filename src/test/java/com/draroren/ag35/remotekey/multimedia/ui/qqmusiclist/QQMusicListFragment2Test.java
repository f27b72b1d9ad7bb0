package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.music.remote.RemotePlayerClient;

/** The QQ Music list's tag tabs (doc/pending-tests/multimedia.md: where an answer with the success code stops). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QQMusicListFragment2Test {

    @After
    public void tearDown() {
        RemotePlayerClient.apiService = null;
    }

    private QQMusicListFragment2 open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the source's name is hidden: the one that asks for the tags decodes to ""
        QQMusicListFragment2 list = QQMusicListFragment2.newInstance("");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        return list;
    }

    @Test
    public void theListAsksForItsTagsAndAFailedAnswerMakesNoTabsAndLetsItAskAgain() {
        QQMusicServiceRecorder service = QQMusicServiceRecorder.bind();
        QQMusicListFragment2 list = open();
        assertEquals(1, service.requests.size());
        assertTrue(list.isLoading);

        ShadowLooper.idleMainLooper();
        assertFalse(list.isLoading);
        assertNull(list.vp.getAdapter());
        list.loadData();
        assertEquals(2, service.requests.size());
    }

    @Test
    public void anAnswerWithTheSuccessCodeStopsOnTheHiddenBuiltInTagList() {
        QQMusicServiceRecorder service = QQMusicServiceRecorder.bind();
        service.answer = new Bundle();
        service.answer.putString("", "");
        QQMusicListFragment2 list = open();
        IllegalStateException stop = assertThrows(IllegalStateException.class, ShadowLooper::idleMainLooper);
        assertTrue(java.util.Arrays.stream(stop.getStackTrace()).anyMatch(line -> line.getMethodName().equals("parseJsonData")));
        assertTrue(list.tagBeans.isEmpty());
    }
}
