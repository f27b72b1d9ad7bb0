package com.selrotro.lib.smart.assistant.music.manager.qqmusic;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallbackActivityTest {

    @Test
    public void theMusicAppsAuthCallbackClosesAtOnce() {
        Intent callback = new Intent(Intent.ACTION_VIEW, Uri.parse("callback://auth?=1"));
        CallbackActivity activity = Robolectric.buildActivity(CallbackActivity.class, callback).create().get();
        assertTrue(activity.isFinishing());
    }
}
