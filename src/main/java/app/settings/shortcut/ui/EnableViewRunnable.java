package app.settings.shortcut.ui;

import android.view.View;

public final class EnableViewRunnable implements Runnable {

    public final View view;

    @Override
    public final void run() {
        View view = this.view;
        o0000.OooOo0O.OooOOO0<Object>[] delegatedProperties = WakeupSettingsFragment.delegatedProperties;
        view.setEnabled(true);
    }

    public EnableViewRunnable(View view) {
        this.view = view;
    }
}
