package app.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VerifyCodeFragment2Test extends LoginPageTest {
    private VerifyCodeFragment2 page;

    @Before
    public void openTheCodePage() throws Exception {
        page = open(new VerifyCodeFragment2());
    }

    @Test
    public void askingForACodeSendsThePhoneAndStartsTheCountdown() throws Exception {
        // the success code is a hidden string, which reads "" here
        server.enqueue(new MockResponse().setBody("{\"code\":\"\",\"msg\":\"sent\"}"));
        page.phoneInput.setText("13800000000");
        page.countdownView.performClick();
        assertFalse(page.countdownView.isEnabled());

        // the form's field names are hidden strings, which read "" here: the fields fold into one
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/user/api/captcha/wx/bind", request.getPath());
        await(() -> page.secondsLeft < 120);
        assertEquals(119, page.secondsLeft);
        assertEquals("120", page.countdownView.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("119", page.countdownView.getText().toString());
    }

    @Test
    public void aRefusedCodeRequestResetsTheCountdownAndNoPhoneSendsNothing() throws Exception {
        page.countdownView.performClick();
        assertTrue(page.countdownView.isEnabled());
        assertEquals(0, server.getRequestCount());

        // the answer's code key is a hidden string too, which reads "" here
        server.enqueue(new MockResponse().setBody("{\"\":\"500\"}"));
        page.phoneInput.setText("13800000000");
        page.countdownView.performClick();
        server.takeRequest(5, TimeUnit.SECONDS);
        await(() -> page.countdownView.isEnabled());
        assertTrue(page.countdownView.isEnabled());
        assertEquals(120, page.secondsLeft);
    }

    @Test
    public void bindingSendsThePhoneAndCodeAndHoldsTheButton() throws Exception {
        page.verifyButton.performClick();
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"msg\":\"wrong code\"}"));
        page.phoneInput.setText("13800000000");
        page.codeInput.setText("1234");
        page.verifyButton.performClick();
        assertFalse(page.verifyButton.isEnabled());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/user/api/user/wx/bindPhone", request.getPath());
        // a refused binding gives the button back
        await(() -> page.verifyButton.isEnabled());
        assertTrue(page.verifyButton.isEnabled());
    }
}
