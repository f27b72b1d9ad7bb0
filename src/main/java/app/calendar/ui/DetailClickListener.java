/*
 * Opens the detail screen for a tapped reminder row. First it moves the adapter's selection the
 * same way AddDialogClickListener does. Then, when a DateSelection listener is set, it parses the
 * main activity adapter's date-time text into a Calendar. It starts CalendarDetailAct with the
 * year, month, day, hour and minute from that Calendar, plus the selected title, as intent extras.
 * Checked exceptions from parsing leave onClick unchecked through rethrow$.
 */
package app.calendar.ui;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.calendar.CalendarDetailAct;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.calendar.add.listeners.CalendarMainActHolder;
import app.calendar.contract.DateSelection;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public final class DetailClickListener implements View.OnClickListener {
    public DetailClickListener(ReminderListAdapter adapter, ReminderListAdapter.ReminderViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The whole body runs inside a try so that a ParseException from SimpleDateFormat.parse
        // can escape onClick, which cannot declare it.
        try {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            // Refreshes the old selected row, then stores and refreshes the tapped row's position.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.notifyItemChanged(adapter.selectedPosition = item.getLayoutPosition());
            // binding the tapped row fills the adapter's selected id, date and title
            adapter.onBindViewHolder(item, adapter.selectedPosition);
            DateSelection listener = adapter.secondaryListener;
            if (listener != null) {
                DateSelection selection            = listener;
                // Any DateSelection that is not a CalendarMainActHolder throws ClassCastException
                // here.
                CalendarMainActHolder mainHolder  = (CalendarMainActHolder) selection;
                Calendar.getInstance();

                Calendar cal;
                // When the activity has no adapter, cal stays null, and that null goes to every
                // putCalendarExtra call below.
                if (mainHolder.activity.adapter == null) {
                    cal=null;
                } else {
                    String currentDate = mainHolder.activity.adapter.dateTimeText;
                    if (currentDate == null) {
                        StringDecoder.decode(new byte[]{}, "");
                    }
                    StringDecoder.decode(new byte[]{}, "");
                    String pattern=StringDecoder.decode(new byte[]{}, "");
                    // The pattern comes from StringDecoder.decode; text that does not match it
                    // makes parse throw ParseException, which is rethrown unchecked.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                    Date date = simpleDateFormat.parse(currentDate);
                    cal = Calendar.getInstance();
                    cal.setTime(date);
                    StringDecoder.decode(new byte[]{}, "");
                }


                Intent intent  = new Intent(mainHolder.activity, CalendarDetailAct.class);

                // Each Calendar field is stored under a key returned by StringDecoder.decode; the
                // Calendar.MONTH value passed here counts months from 0.
                CommonUtils.putCalendarExtra(cal, Calendar.YEAR, intent, StringDecoder.decode(new byte[]{}, ""));
                CommonUtils.putCalendarExtra(cal, Calendar.MONTH, intent, StringDecoder.decode(new byte[]{}, ""));
                CommonUtils.putCalendarExtra(cal, Calendar.DAY_OF_MONTH, intent, StringDecoder.decode(new byte[]{}, ""));
                CommonUtils.putCalendarExtra(cal, Calendar.HOUR_OF_DAY, intent, StringDecoder.decode(new byte[]{}, ""));
                CommonUtils.putCalendarExtra(cal, Calendar.MINUTE, intent, StringDecoder.decode(new byte[]{}, ""));
                String text=StringDecoder.decode(new byte[]{}, "");
                String texts = null;
                // The title is read from the activity's adapter, not from this listener's adapter
                // field.
                ReminderListAdapter titleAdapter = mainHolder.activity.adapter;
                if (titleAdapter != null) {
                    String selectedTitle = titleAdapter.selectedTitle;
                    if (selectedTitle == null) {
                        StringDecoder.decode(new byte[]{}, "");
                    } else {
                        texts = selectedTitle;
                    }
                }
                // String.valueOf turns a missing title into the text "null", so the extra is
                // always a non-null string.
                intent.putExtra(text, String.valueOf(texts));
                // Starts the detail screen from the main activity that the listener holds, not
                // from the tapped view's context.
                mainHolder.activity.startActivity(intent);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this cast is not checked at runtime; the original throwable
        // propagates unchanged, and the declared RuntimeException is never returned.
        throw (T) thrown;
    }

    /**
     * The adapter whose selection each tap updates before the detail screen opens.
     */
    public final ReminderListAdapter adapter;
    /**
     * The row whose layout position becomes the selection.
     */
    public final ReminderListAdapter.ReminderViewHolder item;
}
