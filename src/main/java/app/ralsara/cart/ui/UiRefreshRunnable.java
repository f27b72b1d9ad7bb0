/*
 * Posts a ScrollToTop onto the UI thread of host.owner.context, which must be an Activity for the
 * cast to succeed.
 */
package app.ralsara.cart.ui;

import android.app.Activity;

public class UiRefreshRunnable implements Runnable {

    public final CrashHandler2 host;

    public UiRefreshRunnable(CrashHandler2 host) {

        this.host = host;
    }

    @Override
    public void run() {

        ((Activity) host.owner.context).runOnUiThread(new ScrollToTop(this));
    }

}
