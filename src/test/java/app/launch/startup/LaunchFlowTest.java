package app.launch.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.user.launch.GuideAct;
import com.selrotro.lib.smart.assistant.user.launch.LogoActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.security.dialog.PrivacyDialog;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    @Before
    public void signedInstall() {
        Application app = RuntimeEnvironment.getApplication();
        UserSession.application = app;
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3})};
    }

    private static LogoActivity start() {
        LogoActivity splash = Robolectric.buildActivity(LogoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static void awaitFinish(LogoActivity splash) throws InterruptedException {
        for (int i = 0; i < 250 && !splash.isFinishing(); i++) {
            TimeUnit.MILLISECONDS.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstStartAsksForThePrivacyTermsAndDecliningLeaves() {
        LogoActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.iv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeingStartsTheLoginCheckAndAForeignSignatureIsTurnedAway() throws InterruptedException {
        LogoActivity first = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, first.findViewById(R.id.loading).getVisibility());
        awaitFinish(first);
        assertTrue(first.isFinishing());
        assertEquals(null, shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void onANewVersionTheSplashGivesWayToTheGuide() {
        LogoActivity splash = Robolectric.buildActivity(LogoActivity.class).setup().get();
        splash.hideSplashRunnable.run();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideAct.class.getName(), next.getComponent().getClassName());
        assertEquals(View.GONE, splash.findViewById(R.id.logo_layout).getVisibility());
        assertTrue(splash.isFinishing());
    }
}
