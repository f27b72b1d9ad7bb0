package com.selrotro.lib.smart.assistant.music.manager.room;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XiMaDataBaseTest {

    @Test
    public void theDatabaseStopsAtItsHiddenName() {
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class,
                () -> XiMaDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()));
        assertTrue(stop.getMessage().startsWith("Cannot build a database with null or empty name"));
    }
}
