/*
 * Click handler on the calendar main screen that opens the screen for adding a reminder. It starts
 * that screen for a result, so its outcome is sent back to the main screen.
 */
package app.calendar.add.listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.selrotro.lib.smart.assistant.calendar.CalendarAddAct;
import com.selrotro.lib.smart.assistant.calendar.CalendarMainAct;

import selbevia.obfuscator.StringDecoder;

public final class CalendarAddClickListener implements View.OnClickListener {

    public final CalendarMainAct activity;


    @Override
    public final void onClick(View what) {
        ComponentActivity host = this.activity;
        StringDecoder.decode(new byte[]{}, "");
        // Request code 1 comes back to the main screen together with the result, so any result
        // handling there has to check for this value.
        host.startActivityForResult(new Intent(host, CalendarAddAct.class), 1);
    }

    public CalendarAddClickListener(CalendarMainAct activity) {
        this.activity = activity;
    }
}
