/*
 * The other PrivacyDialog callback: instead of finishing, it posts AppInitTask to the decor view's
 * queue, so SDK setup and the login check start after the current callback returns.
 */
package app.launch.startup;

import com.selrotro.lib.smart.assistant.user.launch.LogoActivity;

import kotlin.jvm.functions.Function0;

public final class FinishActionDeferred implements Function0 {
    public final LogoActivity activity;

    public FinishActionDeferred(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final LogoActivity a = activity;
        a.getWindow().getDecorView().post(new AppInitTask(a));
        return null;
    }
}
