package com.selrotro.lib.smart.assistant.app.about.shortcut.settings.us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsActTest {

    // The about page's rows open the user agreement and the privacy policy on the app's web host; back leaves.
    @Test
    public void rowsOpenTheAgreementAndThePolicyAndBackLeaves() {
        UsAct page = Robolectric.buildActivity(UsAct.class).setup().get();

        page.findViewById(R.id.layoutIntroduction).performClick();
        Intent agreement = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebAct.class.getName(), agreement.getComponent().getClassName());
        assertEquals("http://localhost:8080/agreement.html", agreement.getStringExtra(""));

        page.findViewById(R.id.layoutPrivatePolicy).performClick();
        assertEquals("http://localhost:8080/privacy.html", shadowOf(page).getNextStartedActivity().getStringExtra(""));

        page.findViewById(R.id.btnBack).performClick();
        assertTrue(page.isFinishing());
    }
}
