/*
 * Function0 callback given to PrivacyDialog that closes the splash activity. finish() is posted to
 * the decor view, so it runs on a later UI-thread pass after the calling callback returns.
 */
package app.launch.startup;

import com.selrotro.lib.smart.assistant.user.launch.LogoActivity;

import kotlin.jvm.functions.Function0;

public final class FinishActionCallable implements Function0 {
    public final LogoActivity activity;

    public FinishActionCallable(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final LogoActivity a = activity;
        a.getWindow().getDecorView().post((Runnable)() -> a.finish());
        return null;
    }
}
