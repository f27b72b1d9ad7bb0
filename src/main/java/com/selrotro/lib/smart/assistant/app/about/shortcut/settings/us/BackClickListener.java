package com.selrotro.lib.smart.assistant.app.about.shortcut.settings.us;

import android.view.View;

/** The about page's back button: leaves as the back key does. */
public final class BackClickListener implements View.OnClickListener {
    public final UsAct activity;

    public BackClickListener(UsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
