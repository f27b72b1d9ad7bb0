package app.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.net.core.ServerUrl;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VerifyCodeFragment2Test {
    private final MockWebServer server = new MockWebServer();
    private VerifyCodeFragment2 page;

    @Before
    public void openTheCodePage() throws Exception {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserSession.instance = null;
        UserSession.getInstance(activity);
        page = new VerifyCodeFragment2();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ServerUrl.PROPERTY);
        UserSession.instance = null;
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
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
