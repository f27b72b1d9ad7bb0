package shared.assistant.lib.module.core.app.about.shortcut.settings.security;

import android.view.View;

import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.security.SecurityAct;

/** The security page's back button: leaves as the back key does. */
public final class SecurityBackClickListener implements View.OnClickListener {
    public final SecurityAct activity;

    public SecurityBackClickListener(SecurityAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
