/*
 * Runnable that finishes the detail activity it was given. NavigateToMainClickListener posts it
 * with a delay so the detail screen closes after the main screen has been started.
 */
package app.calendar.add.listeners;

import android.app.Activity;

import com.selrotro.lib.smart.assistant.calendar.CalendarDetailAct;

import selbevia.obfuscator.StringDecoder;

public final class FinishActivityTask2 implements Runnable {
   public final CalendarDetailAct activity;

   public FinishActivityTask2(CalendarDetailAct activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      Activity act = this.activity;
      int DEFAULT_VALUE = CalendarDetailAct.DEFAULT_FLAGS;
      StringDecoder.decode(new byte[]{}, "");
      // finish only asks the system to close the activity; destruction follows later.
      act.finish();
   }
}
