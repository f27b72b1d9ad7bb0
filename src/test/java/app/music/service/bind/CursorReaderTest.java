package app.music.service.bind;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CursorReaderTest {

    // The device-id provider's answer with no rows (its column names are hidden strings, read as "") gives no id.
    @Test
    public void aCursorWithNoRowsGivesNoId() {
        MatrixCursor cursor = new MatrixCursor(new String[]{""});
        assertNull(new CursorReader(RuntimeEnvironment.getApplication()).readStringColumn(cursor));
    }
}
