/*
 * Formats the hour and minute chosen in a time dialog as text, stores each in a holder passed in
 * by the caller, and then shows both in the activity's text views.
 */
package app.calendar.add.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.selrotro.lib.smart.assistant.calendar.CalendarAddAct;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import selbevia.obfuscator.StringDecoder;

public final class StartTimePickListener implements TimePickerDialog.OnTimeSetListener {

    /**
     * These holders are shared with the code that created the listener, so the strings written
     * here stay visible to it after the callback returns.
     */
    public final Ref.ObjectRef hourHolder;
    public final Ref.ObjectRef minuteHolder;
    public final CalendarAddAct activity;

    public StartTimePickListener(Ref.ObjectRef hourHolder, Ref.ObjectRef minuteHolder, CalendarAddAct activity) {
        this.hourHolder = hourHolder;
        this.minuteHolder = minuteHolder;
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // An hour or minute below 10 gets a prefix string placed before its digits, so 5 becomes
        // that prefix followed by "5". From 10 upward only the number is used, so 30 stays "30".
        if (hour < 10) {
            hourHolder.element = Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), hour);
        } else {
            hourHolder.element = String.valueOf(hour);
        }
        if (minute < 10) {
            minuteHolder.element = Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), minute);
        } else {
            minuteHolder.element = String.valueOf(minute);
        }
        // Both holders are updated before the views, so the views show the same strings the
        // holders now contain.
        activity.startText.setText(String.valueOf(hourHolder.element));
        activity.endText.setText(String.valueOf(minuteHolder.element));
    }
}
