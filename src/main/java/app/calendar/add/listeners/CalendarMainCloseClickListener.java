/*
 * Click handler that closes the calendar main screen by finishing its activity.
 */
package app.calendar.add.listeners;

import android.view.View;

import com.selrotro.lib.smart.assistant.calendar.CalendarMainAct;

import selbevia.obfuscator.StringDecoder;

public final class CalendarMainCloseClickListener implements View.OnClickListener {

    public final CalendarMainAct activity;


    @Override
    public final void onClick(View pane) {
        StringDecoder.decode(new byte[]{}, "");
        // finish() ends this screen, and the activity below it on the back stack comes to the
        // front again.
        this.activity.finish();
    }

    public CalendarMainCloseClickListener(CalendarMainAct activity) {
        this.activity = activity;
    }
}
