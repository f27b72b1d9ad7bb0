package com.draroren.ag35.remotekey.multimedia.ui.test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestActivityTest {

    @Test
    public void opensAndAsksForTheCategoriesOnceUntilTheAnswerComes() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertNotNull(activity.tvLog);
        ShadowLooper.idleMainLooper();
        assertFalse(activity.loadingCategories);

        activity.loadCategories();
        assertTrue(activity.loadingCategories);
        ShadowLooper.idleMainLooper();
        assertFalse(activity.loadingCategories);
    }
}
