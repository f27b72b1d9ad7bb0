package com.vehicle.remote.control.fota.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import com.draroren.ag35.remotekey.fota.bean.FotaCalendarBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/** The reminders in the phone's calendar (its events with an alarm), read for the list and kept in the app. */
public final class CalendarEventUtils {
    private static final String[] COLUMNS = {Events._ID, Events.TITLE, Events.DESCRIPTION, Events.DTSTART, Events.RRULE};

    private CalendarEventUtils() {
    }

    public static List<FotaCalendarBean> getEvents(Context context) {
        List<FotaCalendarBean> events = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(Events.CONTENT_URI, COLUMNS, Events.HAS_ALARM + "=1", null,
                Events.DTSTART);
        if (cursor == null) {
            return events;
        }
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                events.add(new FotaCalendarBean(id, cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), reminderMinutes(context, Long.parseLong(id))));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Keeps the list last read, as JSON, in the app's preferences. */
    public static void saveEvents(Context context, List events) {
        context.getSharedPreferences("fota_calendar", Context.MODE_PRIVATE).edit()
                .putString("events", new Gson().toJson(events)).apply();
    }

    private static String reminderMinutes(Context context, long eventId) {
        Cursor cursor = Reminders.query(context.getContentResolver(), eventId, new String[] {Reminders.MINUTES});
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
