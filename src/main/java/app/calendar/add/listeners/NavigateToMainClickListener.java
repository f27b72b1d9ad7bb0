/*
 * Click handler on the detail screen that starts the main calendar activity and then posts a
 * FinishActivityTask2 on the main looper. That task finishes the detail activity 200 ms later.
 */
package app.calendar.add.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.selrotro.lib.smart.assistant.calendar.CalendarDetailAct;
import com.selrotro.lib.smart.assistant.calendar.CalendarMainAct;

import selbevia.obfuscator.StringDecoder;

public final class NavigateToMainClickListener implements View.OnClickListener {
   public final CalendarDetailAct activity;

   public NavigateToMainClickListener(CalendarDetailAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CalendarDetailAct act = this.activity;
      int DEFAULT_VALUE = CalendarDetailAct.DEFAULT_FLAGS;
      StringDecoder.decode(new byte[]{}, "");
      // An explicit intent names CalendarMainAct, with the detail activity as the launching
      // context.
      act.startActivity(new Intent(act, CalendarMainAct.class));
      // close the detail screen shortly after the main screen was started
      new Handler(Looper.getMainLooper()).postDelayed(new FinishActivityTask2(act), 200L);
   }
}
