/*
 * On click, starts CalendarMainAct and then closes the current activity 200 milliseconds later.
 */
package app.calendar.add.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.selrotro.lib.smart.assistant.calendar.CalendarAddAct;
import com.selrotro.lib.smart.assistant.calendar.CalendarMainAct;

import selbevia.obfuscator.StringDecoder;

public final class OpenMainClickListener implements View.OnClickListener {
    public final CalendarAddAct activity;

    public OpenMainClickListener(CalendarAddAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        Intent intent = new Intent(activity, CalendarMainAct.class);
        activity.startActivity(intent);
        // Finishing is posted to the main looper rather than done at once, so the new activity is
        // started first and this one closes after the delay.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new FinishActivityTask(activity), 200);
    }
}
