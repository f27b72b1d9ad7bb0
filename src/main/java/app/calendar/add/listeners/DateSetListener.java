/*
 * Takes the date picked in the dialog, shows its year, month and day in the activity's three text
 * views, and stores it as a CalendarDate.
 */
package app.calendar.add.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.selrotro.lib.smart.assistant.calendar.CalendarAddAct;

import app.calendar.bean.CalendarDate;

import selbevia.obfuscator.StringDecoder;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final CalendarAddAct activity;

    public DateSetListener(CalendarAddAct activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        StringDecoder.decode(new byte[]{}, "");
        // The picker reports months from 0, so January arrives as 0 and is shown and stored as 1.
        month = month + 1;
        activity.yearView.setText(String.valueOf(year));
        activity.monthView.setText(String.valueOf(month));
        activity.dayView.setText(String.valueOf(day));
        // Both activity fields end up pointing at the same CalendarDate instance.
        activity.selectedDate = activity.dateHolder = new CalendarDate(year, month, day);
    }
}
