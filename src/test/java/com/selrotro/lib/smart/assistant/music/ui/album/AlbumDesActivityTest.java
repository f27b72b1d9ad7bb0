package com.selrotro.lib.smart.assistant.music.ui.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.selrotro.lib.smart.assistant.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlbumDesActivityTest {

    @Test
    public void theDescriptionShowsWhatTheAlbumPageHandsOnAndItsBackButtonCloses() {
        // As AlbumTrackActivity.onClick puts them: cover, title and info each under a hidden key (""), so the info,
        // put last, is the one value the bundle holds; the bundle goes under a hidden key too.
        Bundle bundle = new Bundle();
        bundle.putString("", "https://example.invalid/cover.jpg");
        bundle.putString("", "Kind of Blue");
        bundle.putString("", "Modal jazz");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumDesActivity.class).putExtra("", bundle);
        AlbumDesActivity page = Robolectric.buildActivity(AlbumDesActivity.class, intent).setup().get();
        assertEquals("Modal jazz", page.titleView.getText().toString());
        assertEquals("Modal jazz", page.subtitleView.getText().toString());
        page.findViewById(R.id.AlbumDesBackButton).performClick();
        assertTrue(page.isFinishing());
    }
}
