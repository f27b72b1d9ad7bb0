package com.draroren.ag35.remotekey.multimedia.ui.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.player.callback.MusicPlayerContext;

/**
 * The remote key's player page, opened as the local music page opens it: the track under the extra's (hidden) key,
 * while the player plays it. Its onCreate stops where it asks for the window manager by a hidden name
 * (doc/pending-tests/multimedia.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicPlayerActivity3Test {

    /** A track that the player plays, as the page's starters leave it. */
    private static CommTrackBean play(String id, String title) {
        CommTrackBean track = new CommTrackBean();
        track.setId(id);
        track.setTrackTitle(title);
        track.setType("music");
        track.setSource("qq");
        MusicPlayerContext.getInstance(RuntimeEnvironment.getApplication())
                .playList(Collections.singletonList(track), track, "", "", "");
        return track;
    }

    @Test
    public void thePageShowsTheTrackItIsHandedAndStopsOnTheHiddenWindowServiceName() {
        CommTrackBean track = play("7", "Song");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MusicPlayerActivity3.class).putExtra("", track);
        ActivityController<MusicPlayerActivity3> controller = Robolectric.buildActivity(MusicPlayerActivity3.class, intent);

        NullPointerException stop = assertThrows(NullPointerException.class, controller::create);
        assertEquals(MusicPlayerActivity3.class.getName(), stop.getStackTrace()[0].getClassName());
        assertEquals("onCreate", stop.getStackTrace()[0].getMethodName());
        MusicPlayerActivity3 page = controller.get();
        assertEquals(" Song ", page.baseTitle.getText().toString());
        assertEquals("7", page.currentTrack.getId());
        assertEquals(View.VISIBLE, page.ivCollect.getVisibility());
        assertEquals(View.INVISIBLE, page.ivXimalogo.getVisibility());
    }

    @Test
    public void aPageOpenedWithoutATrackTakesTheTitleOfTheTrackThatPlays() {
        play("8", "Next song");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MusicPlayerActivity3> controller =
                Robolectric.buildActivity(MusicPlayerActivity3.class, new Intent(app, MusicPlayerActivity3.class));
        assertThrows(NullPointerException.class, controller::create);
        MusicPlayerActivity3 page = controller.get();

        // the player reports its progress, with a title that the page does not show yet
        page.statusListener.onNext(270);
        assertEquals("Next song", page.baseTitle.getText().toString());
    }
}
