/*
 * Shows the security screen with a title, a back button and a rounded update button. Clicks are
 * handled by listener objects that each receive this activity.
 */
package com.selrotro.lib.smart.assistant.app.about.shortcut.settings.security;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.R;

import support.ui.activity.BaseActivity;

import shared.assistant.lib.module.core.app.about.shortcut.settings.security.SecurityBackClickListener;
import shared.assistant.lib.module.core.app.about.shortcut.settings.security.SecurityUpdateClickListener;
import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class SecurityAct extends BaseActivity {
    public static final int DEFAULT_RESULT = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_security);
        // The back listener gets the activity so it can act on it, for example to close it.
        findViewById(R.id.back_btn).setOnClickListener(new SecurityBackClickListener(this));
        ((TextView) findViewById(R.id.title)).setText(StringDecoder.decode(new byte[]{}, ""));
        View view = findViewById(R.id.btn_security_update);
        // The update button uses the same 24dp rounded outline as the settings screen, converted
        // to pixels for the current density.
        UiHelper.setRoundedOutline(view, UiHelper.dpToPx(24.0f));
        view.setOnClickListener(new SecurityUpdateClickListener(this));
    }
}
