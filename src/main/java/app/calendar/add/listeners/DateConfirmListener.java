/*
 * Positive button of the save screen's earlier-time alert: it dismisses the alert, then opens a
 * 24-hour TimePickerDialog preset to the hour and minute of the activity's calendar. The picked
 * time goes to StartTimePickListener, built with two new empty holders and the activity.
 */
package app.calendar.add.listeners;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.selrotro.lib.smart.assistant.calendar.CalendarAddAct;

import java.util.Calendar;

import kotlin.jvm.internal.Ref;

import selbevia.obfuscator.StringDecoder;

public final class DateConfirmListener implements DialogInterface.OnClickListener {
   public final CalendarAddAct activity;

   public DateConfirmListener(CalendarAddAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      CalendarAddAct act = this.activity;
      int DEFAULT_VALUE = CalendarAddAct.DEFAULT_FLAGS;
      StringDecoder.decode(new byte[]{}, "");
      dialog.dismiss();
      Calendar calendar = act.calendar;
      Calendar checked = null;
      if (calendar == null) {
         StringDecoder.decode(new byte[]{}, "");
         calendar = null;
      }

      // 11 is Calendar.HOUR_OF_DAY, so the picker opens at the 0-23 hour.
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
      // The second argument is the dialog's theme id and the last one selects the 24-hour view.
      new TimePickerDialog(act, 3, new StartTimePickListener(startHolder, endHolder, act), hour, minute, true).show();
   }
}
