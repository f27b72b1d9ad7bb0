package com.selrotro.lib.smart.assistant.jiguang.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MsgActTest {

    private static String shown(MsgAct page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void anOpenedNotificationShowsItsMessageAndClosesOnBack() {
        // the receiver's extra keys are hidden strings, which read "" here: title and content share one
        Intent intent = new Intent().putExtra("", "Service due");
        MsgAct page = Robolectric.buildActivity(MsgAct.class, intent).setup().get();
        assertEquals("Service due", shown(page, R.id.tv_title));
        assertEquals("Service due", shown(page, R.id.tv_content));
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aMessageOpenedFromItsLinkIsReadFromTheJsonItCarries() {
        Intent intent = new Intent().setData(Uri.parse("{\"\":\"Tyre pressure\"}"));
        MsgAct page = Robolectric.buildActivity(MsgAct.class, intent).setup().get();
        assertEquals("Tyre pressure", shown(page, R.id.tv_title));
        assertEquals("Tyre pressure", shown(page, R.id.tv_content));

        page.onNewIntent(new Intent().putExtra("", "Next one"));
        assertEquals("Next one", shown(page, R.id.tv_title));
    }
}
