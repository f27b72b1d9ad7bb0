/*
 * Holds the calendar main screen so it can be passed on as a PanelTarget, keeping only the
 * activity given to the constructor.
 */
package app.calendar.add.listeners;

import com.selrotro.lib.smart.assistant.calendar.CalendarMainAct;

import app.calendar.contract.PanelTarget;

public final class CalendarMainActCallback implements PanelTarget {

    public final CalendarMainAct activity;


    public CalendarMainActCallback(CalendarMainAct activity) {
        this.activity = activity;
    }
}
