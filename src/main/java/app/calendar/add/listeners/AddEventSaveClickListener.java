/*
 * Handles a save tap on the add-event screen by reading the activity's year, month, day, start and
 * end text fields into a Calendar and comparing it with the activity's own calendar time. If the
 * picked moment is earlier, a non-cancelable alert is shown whose positive button opens a time
 * picker through DateConfirmListener and whose negative button only dismisses through
 * DialogDismissListener. Otherwise a reminder time string and a title are built and sent, with the
 * user's nickname and app name, through RemindApiClient. The mapped LiveData result is then
 * observed by SaveResultCallback for the activity's lifecycle.
 */
package app.calendar.add.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.calendar.bean.CalendarDate;
import app.calendar.reminder.request.RemindApiClient;
import app.common.util.CommonUtils;
import app.user.session.UserSession;

import com.selrotro.lib.smart.assistant.calendar.CalendarAddAct;
import com.selrotro.lib.smart.assistant.calendar.bean.RemindsShowBean;

import java.util.Calendar;
import java.util.HashMap;

import core.ext.scope.ViewTinter;

import kotlin.text.StringsKt;

import unnamed.CalendarResponseCast;

import selbevia.obfuscator.StringDecoder;

/**
 * Keeps the add-event activity whose views, selected date and calendar are read on each tap;
 * nothing is cached between taps.
 */
public final class AddEventSaveClickListener implements View.OnClickListener {
   public final CalendarAddAct activity;

   public AddEventSaveClickListener(CalendarAddAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CalendarAddAct act = this.activity;
      int DEFAULT_VALUE = CalendarAddAct.DEFAULT_FLAGS;
      StringDecoder.decode(new byte[]{}, "");
      Calendar picked = Calendar.getInstance();
      TextView yearView = act.yearView;
      if (yearView == null) {
         StringDecoder.decode(new byte[]{}, "");
         yearView = null;
      }
      // Each field read below must hold a plain base-10 integer, or Integer.parseInt throws
      // NumberFormatException and nothing here catches it.
      int year = Integer.parseInt(yearView.getText().toString());
      TextView monthView = act.monthView;
      if (monthView == null) {
         StringDecoder.decode(new byte[]{}, "");
         monthView = null;
      }
      // Calendar months are zero-based
      int month = Integer.parseInt(monthView.getText().toString()) - 1;
      TextView dayView = act.dayView;
      if (dayView == null) {
         StringDecoder.decode(new byte[]{}, "");
         dayView = null;
      }
      int day = Integer.parseInt(dayView.getText().toString());
      TextView startText = act.startText;
      if (startText == null) {
         StringDecoder.decode(new byte[]{}, "");
         startText = null;
      }
      // The start field supplies the hour and the end field supplies the minute of the picked
      // time, not two separate times.
      int hour = Integer.parseInt(startText.getText().toString());
      TextView endText = act.endText;
      if (endText == null) {
         StringDecoder.decode(new byte[]{}, "");
         endText = null;
      }
      // Calendar.set here fixes only year to minute, so seconds and milliseconds keep the values
      // from Calendar.getInstance; a month field of 3 arrives here as index 2.
      picked.set(year, month, day, hour, Integer.parseInt(endText.getText().toString()));
      Calendar calendar = act.calendar;
      if (calendar == null) {
         StringDecoder.decode(new byte[]{}, "");
         calendar = null;
      }

      // the chosen time lies before the activity's calendar time: ask again
      if (calendar.getTime().compareTo(picked.getTime()) > 0) {
         // The picked time is earlier than the activity's calendar, so nothing is sent; the user
         // must choose again through this alert.
         AlertDialog dialog = new AlertDialog.Builder(act).create();
         dialog.setTitle(StringDecoder.decode(new byte[]{}, ""));
         dialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
         // Back press and outside taps cannot close the alert, so one of its two buttons decides
         // what happens next.
         dialog.setCancelable(false);
         // -1 is DialogInterface.BUTTON_POSITIVE and -2 below is BUTTON_NEGATIVE.
         dialog.setButton(-1, StringDecoder.decode(new byte[]{}, ""),
                 new DateConfirmListener(act));
         dialog.setButton(-2, StringDecoder.decode(new byte[]{}, ""),
                 DialogDismissListener.INSTANCE);
         dialog.show();
      } else {
         // The remind time is joined as year-month-day hour:minute from the selected date's fields
         // and the raw text of the start and end fields, with no padding added, so month 3, day 7,
         // start 9 and end 5 give "-3-7 9:5" after the year.
         StringBuilder builder = new StringBuilder();
         CalendarDate selectedDate = act.selectedDate;
         if (selectedDate == null) {
            StringDecoder.decode(new byte[]{}, "");
            selectedDate = null;
         }
         StringBuilder withYear = builder.append(selectedDate.year).append('-');
         CalendarDate selectedDate1 = act.selectedDate;
         if (selectedDate1 == null) {
            StringDecoder.decode(new byte[]{}, "");
            selectedDate1 = null;
         }
         StringBuilder withMonth = withYear.append(selectedDate1.month).append('-');
         CalendarDate selectedDate2 = act.selectedDate;
         if (selectedDate2 == null) {
            StringDecoder.decode(new byte[]{}, "");
            selectedDate2 = null;
         }
         StringBuilder withDay = withMonth.append(selectedDate2.day).append(' ');
         TextView startText1 = act.startText;
         if (startText1 == null) {
            StringDecoder.decode(new byte[]{}, "");
            startText1 = null;
         }
         StringBuilder withHour = withDay.append((Object) startText1.getText()).append(':');
         TextView endText1 = act.endText;
         if (endText1 == null) {
            StringDecoder.decode(new byte[]{}, "");
            endText1 = null;
         }
         String remindTime = withHour.append((Object) endText1.getText()).toString();
         String label = StringDecoder.decode(new byte[]{}, "");
         EditText titleInput = act.titleInput;
         if (titleInput == null) {
            StringDecoder.decode(new byte[]{}, "");
            titleInput = null;
         }
         // A null here throws NullPointerException with a fixed message before any request is
         // built.
         String input = titleInput.getText().toString();
         if (input == null) {
            String message = StringDecoder.decode(new byte[]{}, "");
            throw new NullPointerException(message);
         }
         String title;
         // A title that is blank after trimming is replaced by a fixed string; otherwise the
         // untrimmed text is sent.
         if (StringsKt.trim((CharSequence) input).toString().equals("")) {
            title = StringDecoder.decode(new byte[]{}, "");
         } else {
            EditText titleInput1 = act.titleInput;
            if (titleInput1 == null) {
               StringDecoder.decode(new byte[]{}, "");
               titleInput1 = null;
            }
            title = titleInput1.getText().toString();
         }

         // The bean carries the label, title and remind time, and its getters feed the title and
         // time entries of the request map.
         RemindsShowBean bean = new RemindsShowBean(label, title, remindTime);
         StringDecoder.decode(new byte[]{}, "");
         // The request map gets the nickname, app name, title, remind time and one fixed key-value
         // pair, each key a decoded string.
         HashMap params = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
         String nicknameKey = StringDecoder.decode(new byte[]{}, "");
         String nickname = UserSession.getInstance(null).getNickname();
         StringDecoder.decode(new byte[]{}, "");
         params.put(nicknameKey, nickname);
         String appNameKey = StringDecoder.decode(new byte[]{}, "");
         String appName = UserSession.getInstance(null).appName;
         StringDecoder.decode(new byte[]{}, "");
         params.put(appNameKey, appName);
         params.put(StringDecoder.decode(new byte[]{}, ""), bean.getTitle());
         params.put(StringDecoder.decode(new byte[]{}, ""),
                 bean.getRemindTime());
         params.put(StringDecoder.decode(new byte[]{}, ""),
                 StringDecoder.decode(new byte[]{}, ""));
         RemindApiClient client = RemindApiClient.instance;
         StringDecoder.decode(new byte[]{}, "");
         // The API call is built from the client's common parameters plus this map, and its result
         // is passed through ViewTinter.map with a CalendarResponseCast.
         LiveData data = ViewTinter.map(RemindApiClient.api.create(client.buildCommonParams(),
                 params), new CalendarResponseCast<>(0));
         StringDecoder.decode(new byte[]{}, "");
         // Observing with the activity as lifecycle owner delivers the result only while it is
         // active and drops the observer when it is destroyed.
         data.observe(act, new SaveResultCallback(act));
      }
   }
}
