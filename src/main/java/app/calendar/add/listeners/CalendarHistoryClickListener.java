/*
 * Click handler on the calendar main screen that opens the reminder history screen.
 */
package app.calendar.add.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.calendar.CalendarHistoryAct;
import com.selrotro.lib.smart.assistant.calendar.CalendarMainAct;

import selbevia.obfuscator.StringDecoder;

public final class CalendarHistoryClickListener implements View.OnClickListener {

    public final CalendarMainAct activity;


    @Override
    public final void onClick(View what) {
        Activity host = this.activity;
        StringDecoder.decode(new byte[]{}, "");
        // Started with plain startActivity, so unlike the add screen no result or request code is
        // delivered back to the main screen.
        host.startActivity(new Intent(host, CalendarHistoryAct.class));
    }

    public CalendarHistoryClickListener(CalendarMainAct activity) {
        this.activity = activity;
    }
}
