package com.selrotro.lib.smart.assistant.app.about.shortcut.settings.us;

import android.view.View;

import app.dispatch.UiHelper;

/** The about page's privacy policy row: opens the policy's web page, as the privacy dialog's policy link does. */
public final class AboutClickListener2 implements View.OnClickListener {
    public final UsAct activity;

    public AboutClickListener2(UsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UiHelper.openHelpPage(activity);
    }
}
