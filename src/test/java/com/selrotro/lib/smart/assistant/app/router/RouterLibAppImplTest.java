package com.selrotro.lib.smart.assistant.app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.draroren.ag35.remotekey.router.Router;
import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibApp;
import com.selrotro.lib.smart.assistant.ble.ui.mydevice.MyBleDevicesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.startup2.RouterInitRunnable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterLibAppImplTest {

    @After
    public void clear() {
        Router.services.clear();
    }

    @Test
    public void theManifestRegistersItAndItOpensTheDeviceList() {
        Application app = RuntimeEnvironment.getApplication();
        new RouterInitRunnable(app).run();

        RouterLibApp libApp = Router.getService(RouterLibApp.class);
        assertTrue(libApp instanceof RouterLibAppImpl);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        libApp.start(page);
        assertEquals(MyBleDevicesActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
