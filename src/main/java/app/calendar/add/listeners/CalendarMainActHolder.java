/*
 * Wraps the calendar main screen as a DateSelection and stores just the activity reference it was
 * built with.
 */
package app.calendar.add.listeners;

import com.selrotro.lib.smart.assistant.calendar.CalendarMainAct;

import app.calendar.contract.DateSelection;

public final class CalendarMainActHolder implements DateSelection {

    public final CalendarMainAct activity;


    public CalendarMainActHolder(CalendarMainAct activity) {
        this.activity = activity;
    }
}
