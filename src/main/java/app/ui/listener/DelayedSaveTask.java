/*
 * Runs a deferred save that passes the saver's JsonNumber pending text to save, and skips the save
 * when that text is null or empty.
 */
package app.ui.listener;

import android.text.TextUtils;

public class DelayedSaveTask implements Runnable {
    public final JsonNumber.Saver outer;

    public DelayedSaveTask(JsonNumber.Saver outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(JsonNumber.getPendingText(outer.jsonNumber))) outer.jsonNumber.save(JsonNumber.getPendingText(outer.jsonNumber));
    }
}
