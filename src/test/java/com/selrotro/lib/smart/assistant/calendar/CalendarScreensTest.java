package com.selrotro.lib.smart.assistant.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarScreensTest {

    @Test
    public void theAddPageShowsTodayAndItsBackButtonReturnsToTheList() {
        CalendarAddAct add = Robolectric.buildActivity(CalendarAddAct.class).setup().get();
        Calendar today = Calendar.getInstance();
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), add.yearView.getText().toString());
        assertEquals(String.valueOf(today.get(Calendar.MONTH) + 1), add.monthView.getText().toString());
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), add.dayView.getText().toString());

        add.findViewById(R.id.calendar_add_back).performClick();
        assertEquals(CalendarMainAct.class.getName(),
                Shadows.shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(add.isFinishing());
    }

    @Test
    public void theDetailPageShowsTheReminderItIsGiven() {
        Intent intent = new Intent().putExtra("", "7");
        CalendarDetailAct detail = Robolectric.buildActivity(CalendarDetailAct.class, intent).setup().get();
        assertEquals("7", ((TextView) detail.findViewById(R.id.calendar_detail_title)).getText().toString());
        assertEquals("7", detail.hourText.getText().toString());
        assertEquals("7", detail.minuteText.getText().toString());

        detail.findViewById(R.id.calendar_detail_back).performClick();
        assertEquals(CalendarMainAct.class.getName(),
                Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theListPagesHistoryButtonOpensTheHistoryWhoseBackButtonClosesIt() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        // created, not started: once started, each list asks for its reminders with hidden header names
        // (doc/pending-tests/account-screens.md)
        CalendarMainAct main = Robolectric.buildActivity(CalendarMainAct.class).create().get();
        main.findViewById(R.id.calendar_history).performClick();
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CalendarHistoryAct.class.getName(), opened.getComponent().getClassName());

        CalendarHistoryAct history = Robolectric.buildActivity(CalendarHistoryAct.class, opened).create().get();
        assertTrue(history.recyclerView.getLayoutManager() instanceof LinearLayoutManager);
        history.findViewById(R.id.calendar_history_back).performClick();
        assertTrue(history.isFinishing());
        UserSession.instance = null;
    }
}
