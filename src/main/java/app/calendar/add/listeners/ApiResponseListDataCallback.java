/*
 * Fills the main calendar screen's reminder list from an API response. Only a CalendarApiResponse
 * whose code equals a fixed value is used; its data list replaces the adapter's reminders and the
 * adapter is attached to the recycler view, while any other code leaves the screen unchanged.
 */
package app.calendar.add.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.calendar.CalendarMainAct;
import com.selrotro.lib.smart.assistant.calendar.bean.CalendarApiResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import base.callback.ResultCallback;

import app.calendar.ui.ReminderListAdapter;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class ApiResponseListDataCallback implements ResultCallback {
   public final CalendarMainAct activity;

   public ApiResponseListDataCallback(CalendarMainAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onResult(Object result) {
      CalendarMainAct act = this.activity;
      CalendarApiResponse response = (CalendarApiResponse) result;
      int DEFAULT_MODE = CalendarMainAct.DEFAULT_FLAGS;
      StringDecoder.decode(new byte[]{}, "");
      new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
      if (StringUtils2.areEqual(response.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
         ReminderListAdapter adapter = act.adapter;
         if (adapter != null) {
            Object datas = response.getDatas();
            // The data must be non-null and an ArrayList, or the check or the cast throws.
            StringUtils2.checkNotNull(datas);
            ArrayList list = (ArrayList) datas;
            StringDecoder.decode(new byte[]{}, "");
            // The adapter keeps this list itself, and notifyDataSetChanged rebinds every row.
            adapter.reminders = list;
            adapter.notifyDataSetChanged();
         }

         RecyclerView recyclerView = act.recyclerView;
         if (recyclerView == null) {
            StringDecoder.decode(new byte[]{}, "");
            recyclerView = null;
         }

         // The activity's adapter is attached on each matching response, even if it is null.
         recyclerView.setAdapter(act.adapter);
      }
   }
}
