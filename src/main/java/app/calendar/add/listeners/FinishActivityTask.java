/*
 * A Runnable that closes the given activity when it runs; OpenMainClickListener posts it to the
 * main thread after a delay.
 */
package app.calendar.add.listeners;

import com.selrotro.lib.smart.assistant.calendar.CalendarAddAct;

import selbevia.obfuscator.StringDecoder;

public final class FinishActivityTask implements Runnable {
    public final CalendarAddAct activity;

    public FinishActivityTask(CalendarAddAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StringDecoder.decode(new byte[]{}, "");
        activity.finish();
    }
}
