package com.draroren.ag35.remotekey.multimedia.ui.mediahome.qqmusic.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist.QQMusicServiceRecorder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.music.remote.RemotePlayerClient;

/**
 * The QQ Music home page. Its initView sizes the track tiles from the window manager, asked for by a hidden name
 * (doc/pending-tests/multimedia.md), so the loading that a shown page starts is driven here through loadTracks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QQMusicFragmentTest {

    @After
    public void tearDown() {
        RemotePlayerClient.apiService = null;
    }

    @Test
    public void itAsksForFavouritesAndThreeListsAndForTheClassicsWhenTheFavouritesFail() {
        QQMusicServiceRecorder service = QQMusicServiceRecorder.bind();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QQMusicFragment page = new QQMusicFragment();
        NullPointerException stop = assertThrows(NullPointerException.class, () ->
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow());
        assertEquals(QQMusicFragment.class.getName() + ".initView",
                stop.getStackTrace()[0].getClassName() + "." + stop.getStackTrace()[0].getMethodName());

        page.loadTracks();
        assertEquals(4, service.requests.size());
        assertEquals(6, page.subscriptions.size());
        ShadowLooper.idleMainLooper();
        assertEquals(5, service.requests.size());

        page.onDestroy();
        assertTrue(page.subscriptions.isEmpty());
    }
}
