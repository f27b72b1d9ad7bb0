package com.selrotro.lib.smart.assistant.jiguang;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

import com.selrotro.lib.smart.assistant.jiguang.msg.MsgAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageReceiverTest {

    @Test
    public void anOpenedNotificationOpensTheMessagePageWithItsText() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "Service due";
        message.notificationContent = "Book a slot";
        new MessageReceiver().onNotifyMessageOpened(app, message);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MsgAct.class.getName(), opened.getComponent().getClassName());
        // the extra keys are hidden strings, which read "" here: the last one put is kept
        assertEquals("Book a slot", opened.getStringExtra(""));
    }
}
