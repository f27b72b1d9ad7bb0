/*
 * Reloads the main calendar screen after an API response: when the response code equals a fixed
 * value the activity's loadReminds runs, and any other code does nothing.
 */
package app.calendar.add.listeners;

import com.selrotro.lib.smart.assistant.calendar.CalendarMainAct;
import com.selrotro.lib.smart.assistant.calendar.bean.CalendarApiResponse;

import base.callback.ResultCallback;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class ApiResponseRefreshCallback implements ResultCallback {
   public final CalendarMainAct activity;

   public ApiResponseRefreshCallback(CalendarMainAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onResult(Object result) {
      CalendarMainAct act = this.activity;
      // The result must be a CalendarApiResponse, or the cast throws ClassCastException.
      CalendarApiResponse response = (CalendarApiResponse) result;
      int DEFAULT_MODE = CalendarMainAct.DEFAULT_FLAGS;
      StringDecoder.decode(new byte[]{}, "");
      if (StringUtils2.areEqual(response.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
         act.loadReminds();
      }
   }
}
