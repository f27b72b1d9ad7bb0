package com.selrotro.lib.smart.assistant.app.about.shortcut.settings.us;

import android.view.View;

import app.dispatch.UiHelper;

/** The about page's introduction row: opens the user agreement's web page, as the privacy dialog's agreement link does. */
public final class AboutClickListener1 implements View.OnClickListener {
    public final UsAct activity;

    public AboutClickListener1(UsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UiHelper.openWebPageFromResources(activity);
    }
}
