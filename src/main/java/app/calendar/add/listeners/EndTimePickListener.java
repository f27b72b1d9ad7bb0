package app.calendar.add.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.selrotro.lib.smart.assistant.calendar.CalendarAddAct;

import o0000.OooOOoo.OooOOOO.OooOOOO;
import o0000.OooOOoo.OooOOOO.o00Oo0;

import selbevia.obfuscator.StringDecoder;

public final class EndTimePickListener implements TimePickerDialog.OnTimeSetListener {
    public final o00Oo0 hourHolder;
    public final o00Oo0 minuteHolder;
    public final CalendarAddAct activity;

    public EndTimePickListener(o00Oo0 hourHolder, o00Oo0 minuteHolder, CalendarAddAct activity) {
        this.hourHolder = hourHolder;
        this.minuteHolder = minuteHolder;
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        if (hour < 10) {
            hourHolder.OooO0o0 = OooOOOO.OooO0o0(StringDecoder.decode(new byte[]{}, ""), hour);
        } else {
            hourHolder.OooO0o0 = String.valueOf(hour);
        }
        if (minute < 10) {
            minuteHolder.OooO0o0 = OooOOOO.OooO0o0(StringDecoder.decode(new byte[]{}, ""), minute);
        } else {
            minuteHolder.OooO0o0 = String.valueOf(minute);
        }
        activity.startText.setText(String.valueOf(hourHolder.OooO0o0));
        activity.endText.setText(String.valueOf(minuteHolder.OooO0o0));
    }
}
