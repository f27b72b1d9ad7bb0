/*
 * Picks the next screen without any login result: GuideAct when VersionChecker reports a newer
 * version, otherwise LoginAct. It matches the else branch of LoginResultHandler and leaves hiding
 * the splash and starting the screen to hideSplashAndStart.
 */
package app.launch.startup;

import android.content.Intent;

import com.selrotro.lib.smart.assistant.user.launch.GuideAct;
import com.selrotro.lib.smart.assistant.user.launch.LogoActivity;
import com.selrotro.lib.smart.assistant.user.login.LoginAct;

import app.security.VersionChecker;

public final class OpenNextScreen implements Runnable {
    public final LogoActivity activity;

    public OpenNextScreen(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final LogoActivity a = activity;

        final VersionChecker vc = a.startupTask;
        final Intent intent;
        if (vc.isVersionNewer()) {
            intent = new Intent(a, GuideAct.class);
        } else {
            intent = new Intent(a, LoginAct.class);
        }

        a.hideSplashAndStart(intent);
    }
}
