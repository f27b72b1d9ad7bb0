package com.draroren.ag35.remotekey.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Intent;

import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterPhone;
import com.quavador.dui.BaseNode;
import com.quavador.dui.dds.DDS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The phone-call service registers as the phone router before its hidden telephony name stops it; its receiver tells the speech engine of a call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneCallTest {

    @Test
    public void theServiceRegistersAsThePhoneRouterThenStopsAtTheTelephonyService() {
        ServiceController<PhoneCallService> controller = Robolectric.buildService(PhoneCallService.class);
        try {
            assertThrows(NullPointerException.class, controller::create);
            assertSame(controller.get(), Router.getService(RouterPhone.class));
        } finally {
            Router.unregister(controller.get());
        }
    }

    @Test
    public void theReceiverPublishesTheCallToTheSpeechEngine() {
        BaseNode agent = DDS.getInstance().getAgent();
        agent.stickyMessages.clear();

        new PhoneCallReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());

        assertEquals(1, agent.stickyMessages.size());
    }
}
