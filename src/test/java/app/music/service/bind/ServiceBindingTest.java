package app.music.service.bind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.audio.api.EndpointHolder;
import app.audio.api.XimaMusicManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceBindingTest {

    // The maker's id service: call 1 answers the id, call 3 whether it may be used.
    static class IdService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("device-7");
            } else {
                reply.writeInt(1);
            }
            return true;
        }
    }

    // The first query binds the service (its names are hidden strings, read as "") and, once connected, hands its id on.
    @Test
    public void theFirstQueryHandsOnTheIdOnceTheServiceIsConnected() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setClassName("", ""),
                new ComponentName("", ""), new IdService());
        XimaMusicManager.sessionId = "";
        new ServiceBinding(app).bindAndQuery(new EndpointHolder(XimaMusicManager.INSTANCE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("device-7", XimaMusicManager.sessionId);
    }
}
