/*
 * Opens a date picker that starts on the activity's current calendar date and only allows dates
 * between the activity's start and end millisecond bounds. The chosen date goes to a
 * DateSetListener bound to the same activity.
 */
package app.calendar.add.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.selrotro.lib.smart.assistant.calendar.CalendarAddAct;

import java.util.Calendar;

import selbevia.obfuscator.StringDecoder;

public final class DatePickerClickListener implements View.OnClickListener {
    public final CalendarAddAct activity;

    public DatePickerClickListener(CalendarAddAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        int year = activity.calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, which is also what DatePickerDialog expects, so the value
        // is passed on unchanged.
        int month = activity.calendar.get(Calendar.MONTH);
        int day = activity.calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(activity, 5, new DateSetListener(activity), year, month, day);
        dpd.getDatePicker().setMinDate(activity.startMillis);
        dpd.getDatePicker().setMaxDate(activity.endMillis);
        dpd.show();
    }
}
