/*
 * When run, posts a ScrollToBottom to the UI thread through the dialog's context, which must be an
 * Activity, or the cast throws.
 */
package app.ralsara.cart.ui;

import android.app.Activity;

public class UiThreadRunnable implements Runnable {
    public final ParentHolder holder;

    public UiThreadRunnable(ParentHolder parentHolder) {
        holder = parentHolder;
    }

    @Override
    public void run() {
        ((Activity) holder.owner.context).runOnUiThread(new ScrollToBottom(this));
    }
}
