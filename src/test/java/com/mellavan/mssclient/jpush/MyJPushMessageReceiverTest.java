package com.mellavan.mssclient.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.mellavan.mssclient.noninductiveaddoil.NoticeofRefuelingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import app.init.SdkHolder;
import cn.jpush.android.api.NotificationMessage;

/** A refuelling push notification opens the refuelling notice page once; the same message again is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyJPushMessageReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SdkHolder.instance.init(app, false);
    }

    private Intent arrive(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new MyJPushMessageReceiver().onNotifyMessageArrived(app, message);
        ShadowApplication shadow = Shadows.shadowOf(app);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void refuellingNoticeOpensItsPageOnce() {
        Intent opened = arrive("{\"type\":\"\",\"value\":\"order-7\"}");
        assertEquals(NoticeofRefuelingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("order-7", opened.getStringExtra(""));
        assertNull(arrive("{\"type\":\"\",\"value\":\"order-7\"}"));
    }
}
