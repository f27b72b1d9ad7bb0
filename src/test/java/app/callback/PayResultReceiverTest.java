package app.callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PayResultReceiverTest {

    @Test
    public void theFirstPayResultUnregistersTheReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        PayResultReceiver receiver = new PayResultReceiver(app, null);
        app.registerReceiver(receiver, new IntentFilter("pay.result"));
        int registered = shadowOf(app).getRegisteredReceivers().size();

        app.sendBroadcast(new Intent("pay.result"));
        ShadowLooper.idleMainLooper();

        assertEquals(registered - 1, shadowOf(app).getRegisteredReceivers().size());
    }
}
