package com.vehicle.remote.control.fota.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.util.TimeZone;

/**
 * Reminders in the phone's calendar: an event with an alarm, written into the phone's first calendar (a local calendar
 * of the app's own when the phone has none), and deleted again by its event id.
 */
public final class CalendarReminderUtils {
    /** The repeat rule of each repeat choice: none, daily, weekly, monthly, yearly. */
    private static final String[] RULES = {null, "FREQ=DAILY", "FREQ=WEEKLY", "FREQ=MONTHLY", "FREQ=YEARLY"};
    private static final long HOUR = 3600000L;

    private CalendarReminderUtils() {
    }

    public static void addEvent(Context context, String title, String description, long start, int remindMinutes,
            int interval) {
        ContentResolver resolver = context.getContentResolver();
        long calendarId = calendarId(context);
        if (calendarId < 0) {
            return;
        }
        ContentValues event = new ContentValues();
        event.put(Events.CALENDAR_ID, calendarId);
        event.put(Events.TITLE, title);
        event.put(Events.DESCRIPTION, description);
        event.put(Events.DTSTART, start);
        event.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(Events.HAS_ALARM, 1);
        if (RULES[interval] == null) {
            event.put(Events.DTEND, start + HOUR);
        } else {
            event.put(Events.RRULE, RULES[interval]);
            event.put(Events.DURATION, "PT1H");
        }
        Uri uri = resolver.insert(Events.CONTENT_URI, event);
        if (uri == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        reminder.put(Reminders.EVENT_ID, ContentUris.parseId(uri));
        reminder.put(Reminders.MINUTES, remindMinutes);
        reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        resolver.insert(Reminders.CONTENT_URI, reminder);
    }

    public static void deleteEvent(Context context, String eventId) {
        context.getContentResolver().delete(Events.CONTENT_URI, Events._ID + "=?", new String[] {eventId});
    }

    private static long calendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(Calendars.CONTENT_URI, new String[] {Calendars._ID}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        String account = context.getPackageName();
        ContentValues calendar = new ContentValues();
        calendar.put(Calendars.ACCOUNT_NAME, account);
        calendar.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(Calendars.NAME, account);
        calendar.put(Calendars.CALENDAR_DISPLAY_NAME, account);
        calendar.put(Calendars.OWNER_ACCOUNT, account);
        calendar.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        calendar.put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        calendar.put(Calendars.VISIBLE, 1);
        calendar.put(Calendars.SYNC_EVENTS, 1);
        Uri uri = resolver.insert(Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, account)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build(), calendar);
        return uri == null ? -1 : ContentUris.parseId(uri);
    }
}
