package com.draroren.ag35.remotekey.fota.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.R;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

/** The reminder list shows the calendar's reminders; the add page writes a new one into the calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FotaCalendarPagesTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theListShowsTheCalendarsReminders() throws Exception {
        RoboCursor events = new RoboCursor();
        events.setColumnNames(Arrays.asList(Events._ID, Events.TITLE, Events.DESCRIPTION, Events.DTSTART, Events.RRULE));
        events.setResults(new Object[][] {{"5", "Service the car", "", "1700000000000", null}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(Events.CONTENT_URI, events);

        FotaCalendarActivity page = Robolectric.buildActivity(FotaCalendarActivity.class).setup().get();
        await(() -> page.mRecyclerView.getAdapter() != null);
        page.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.mRecyclerView.layout(0, 0, 1080, 1920);

        assertEquals(View.GONE, page.mEmptyLinearLayout.getVisibility());
        assertEquals("Service the car",
                ((TextView) page.mRecyclerView.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void theAddPageWritesTheReminderIntoThePhonesCalendar() throws Exception {
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Arrays.asList(Calendars._ID));
        calendars.setResults(new Object[][] {{3L}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(Calendars.CONTENT_URI, calendars);
        FotaAddCalendarActivity page = Robolectric.buildActivity(FotaAddCalendarActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.title_edit)).setText("Service the car");

        page.findViewById(R.id.save).performClick();
        await(page::isFinishing);

        assertTrue(page.isFinishing());
        ShadowContentResolver resolver = shadowOf(page.getContentResolver());
        ContentValues event = null;
        for (ShadowContentResolver.InsertStatement insert : resolver.getInsertStatements()) {
            if (insert.getUri().equals(Events.CONTENT_URI)) {
                event = insert.getContentValues();
            }
        }
        assertEquals("Service the car", event.getAsString(Events.TITLE));
        assertEquals(3L, (long) event.getAsLong(Events.CALENDAR_ID));
    }
}
