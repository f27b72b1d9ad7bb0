/*
 * Handles the reply to a reminder-history request for the history screen. When the response code
 * matches the expected value and the data list has items, it stores the list on the activity,
 * wraps it in a RemindAdapter and attaches that adapter to the activity's RecyclerView. Otherwise
 * it hides the screen's textView.
 */
package app.calendar.add.listeners;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.calendar.CalendarHistoryAct;
import com.selrotro.lib.smart.assistant.calendar.bean.CalendarApiResponse;

import app.calendar.ui.RemindAdapter;

import java.util.ArrayList;

import base.callback.ResultCallback;
import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class CalendarHistoryResponseCallback implements ResultCallback {

    public final CalendarHistoryAct activity;


    @Override
    public final void onResponse(Object what) {
        CalendarApiResponse result = (CalendarApiResponse) what;
        StringDecoder.decode(new byte[]{}, "");
        if (StringUtils2.areEqual(result.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            ArrayList datas = (ArrayList) result.getDatas();
            // A list with items, for example size 3, goes on to be shown. A list of size 0 falls
            // through to hiding the text view.
            if (datas == null || datas.size() != 0) {
                Object datas2 = result.getDatas();
                StringUtils2.checkNotNull(datas2);
                CalendarHistoryAct history = this.activity;
                ArrayList reminds = (ArrayList) datas2;
                StringDecoder.decode(new byte[]{}, "");
                // Both activity fields are set before the adapter is attached, so reminds and the
                // adapter point to the same list object.
                history.reminds = reminds;
                history.adapter = new RemindAdapter(reminds);
                RecyclerView recyclerView = this.activity.recyclerView;
                if (recyclerView == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    recyclerView = null;
                }
                recyclerView.setAdapter(this.activity.adapter);
                return;
            }
        }
        ((TextView) this.activity.findViewById(R.id.textView)).setVisibility(8);
    }

    public CalendarHistoryResponseCallback(CalendarHistoryAct activity) {
        this.activity = activity;
    }
}
