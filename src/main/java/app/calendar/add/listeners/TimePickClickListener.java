/*
 * Click handler on the add screen that opens a 24-hour TimePickerDialog preset to the activity
 * calendar's hour and minute. The chosen time goes to EndTimePickListener, built with two new
 * empty holders and the activity. It reads the same calendar as DateConfirmListener but hands the
 * pick to a different listener.
 */
package app.calendar.add.listeners;

import android.app.TimePickerDialog;
import android.view.View;

import com.selrotro.lib.smart.assistant.calendar.CalendarAddAct;

import java.util.Calendar;

import kotlin.jvm.internal.Ref;

import selbevia.obfuscator.StringDecoder;

public final class TimePickClickListener implements View.OnClickListener {
   public final CalendarAddAct activity;

   public TimePickClickListener(CalendarAddAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CalendarAddAct act = this.activity;
      int DEFAULT_VALUE = CalendarAddAct.DEFAULT_FLAGS;
      StringDecoder.decode(new byte[]{}, "");
      Calendar calendar = act.calendar;
      Calendar checked = null;
      if (calendar == null) {
         StringDecoder.decode(new byte[]{}, "");
         calendar = null;
      }

      // 11 is Calendar.HOUR_OF_DAY, so the preset hour runs 0 to 23.
      int hour = calendar.get(11);
      Calendar calendar2 = act.calendar;
      if (calendar2 == null) {
         StringDecoder.decode(new byte[]{}, "");
      } else {
         checked = calendar2;
      }

      // 12 is Calendar.MINUTE.
      int minute = checked.get(12);
      Ref.ObjectRef startHolder = new Ref.ObjectRef();
      Ref.ObjectRef endHolder = new Ref.ObjectRef();
      // Both holders start empty for each tap, and true selects the 24-hour view.
      new TimePickerDialog(act, 3, new EndTimePickListener(startHolder, endHolder, act), hour, minute, true).show();
   }
}
