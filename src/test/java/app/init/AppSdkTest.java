package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.mellavan.mssclient.ewallet.TransitionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSdkTest {

    @Test
    public void aHostOpensTheWalletEntryOnlyOnceTheSdkIsSetUp() {
        Application app = RuntimeEnvironment.getApplication();
        boolean wasInitialized = AppSdk.initialized;
        AppSdk.initialized = false;
        assertThrows(RuntimeException.class, () -> SdkHolder.instance.startTransition("http://localhost/entry"));

        // what init leaves behind (init itself also starts the served X5 SDK, which goes to its servers)
        AppSdk.initialized = true;
        SdkHolder.instance.context = app;
        SdkHolder.instance.startTransition("http://localhost/entry");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TransitionActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("http://localhost/entry", started.getStringExtra(""));
        AppSdk.initialized = wasInitialized;
    }
}
