package com.draroren.ag35.remotekey.multimedia.ui.localmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The played-tracks page reads the user's history from the module's database, whose table statement is a hidden
 * string (doc/pending-tests/multimedia.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryMusicActivityTest {

    @Test
    public void thePageStopsWhereTheHistoryTableIsMadeFromItsHiddenStatement() {
        ActivityController<HistoryMusicActivity> controller = Robolectric.buildActivity(HistoryMusicActivity.class);

        SQLiteException stop = assertThrows(SQLiteException.class, controller::create);
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(line -> line.getMethodName().equals("createTable")));
        HistoryMusicActivity page = controller.get();
        assertEquals(0, page.commTracks.size());
        assertEquals(2, page.adapter.getTypePool().size());
    }
}
