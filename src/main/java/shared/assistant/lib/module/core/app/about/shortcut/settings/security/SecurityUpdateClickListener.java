package shared.assistant.lib.module.core.app.about.shortcut.settings.security;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.security.SecurityAct;

/**
 * The security page's update button: leaves with RESULT_OK, which the settings page that started it for a result
 * takes as its settings saved.
 */
public final class SecurityUpdateClickListener implements View.OnClickListener {
    public final SecurityAct activity;

    public SecurityUpdateClickListener(SecurityAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
