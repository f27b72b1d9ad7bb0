package com.selrotro.lib.smart.assistant.user.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.user.login.LoginAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.launch.startup.OpenNextScreen;
import app.security.VersionChecker;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LogoActivityTest {

    // brought to the front of a running task, the splash closes at once
    private static LogoActivity broughtToFront() {
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        return Robolectric.buildActivity(LogoActivity.class, intent).setup().get();
    }

    private static String next(int versionCode) {
        LogoActivity splash = broughtToFront();
        splash.setContentView(R.layout.guide_logo);
        splash.startupTask = new VersionChecker(splash);
        splash.startupTask.versionCode = versionCode;
        new OpenNextScreen(splash).run();
        assertTrue(splash.isFinishing());
        return Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theSplashOpensTheGuideForANewVersionAndLoginOtherwise() {
        assertEquals(GuideAct.class.getName(), next(2));
        assertEquals(LoginAct.class.getName(), next(0));
    }

    @Test
    public void aSplashBroughtToTheFrontClosesAtOnce() {
        assertTrue(broughtToFront().isFinishing());
    }
}
