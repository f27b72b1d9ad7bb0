package com.selrotro.app.smart.assistant.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.draroren.ag35.remotekey.router.Router;
import com.selrotro.app.smart.assistant.MainActivity;
import com.selrotro.lib.smart.assistant.api.router.app.RouterApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.startup2.RouterInitRunnable;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class RouterAppImplTest {

    @After
    public void clear() {
        Router.services.clear();
    }

    @Test
    public void theManifestRegistersItAndReleaseBringsTheShellBackInANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        UserSession.application = app;
        new RouterInitRunnable(app).run();
        RouterApp shell = Router.getService(RouterApp.class);
        assertTrue(shell instanceof RouterAppImpl);

        shell.release();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
