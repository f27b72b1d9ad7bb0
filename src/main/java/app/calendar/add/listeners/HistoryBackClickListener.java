/*
 * Back-button handler for the history screen: it finishes the activity, so the user returns to
 * whatever screen lies below it on the back stack.
 */
package app.calendar.add.listeners;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.calendar.CalendarHistoryAct;

import selbevia.obfuscator.StringDecoder;

public final class HistoryBackClickListener implements View.OnClickListener {
   public final CalendarHistoryAct activity;

   public HistoryBackClickListener(CalendarHistoryAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Activity act = this.activity;
      int DEFAULT_MODE = CalendarHistoryAct.DEFAULT_FLAGS;
      StringDecoder.decode(new byte[]{}, "");
      // No result is set before finishing, so the previous screen receives nothing from here.
      act.finish();
   }
}
