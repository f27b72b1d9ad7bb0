package com.draroren.ag35.remotekey.multimedia.ui.localmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.draroren.ag35.remotekey.multimedia.R;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The local music page on a device with no songs (doc/pending-tests/multimedia.md: where songs on it stop). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalMusicActivityTest {

    @Test
    public void withNoSongsTheListTellsSoAndPlayAllOpensNoPlayer() {
        LocalMusicActivity page = Robolectric.buildActivity(LocalMusicActivity.class).setup().get();

        assertEquals(0, page.trackList.size());
        assertEquals(ListTipBean.TYPE_EMPTY, ((ListTipBean) page.adapter.getItems().get(0)).getType());
        page.findViewById(R.id.play_all_layout).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
