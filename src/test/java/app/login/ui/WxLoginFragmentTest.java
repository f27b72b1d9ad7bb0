package app.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.user.session.UserSession;

/** The code login page that the login screen shows when one-tap login can't be had (LoginAct.onTokenFailed). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WxLoginFragmentTest extends LoginPageTest {
    private WxLoginFragment page;

    @Before
    public void openTheCodeLogin() throws Exception {
        page = open(new WxLoginFragment());
    }

    @Test
    public void aCodeIsSentToThePhoneAndAnAcceptedLoginStoresTheSession() throws Exception {
        // the success code is a hidden string, which reads "" here
        server.enqueue(new MockResponse().setBody("{\"code\":\"\",\"msg\":\"sent\"}"));
        page.codeInput.setText("13800000000");
        page.countdownView.performClick();
        assertFalse(page.countdownView.isEnabled());
        // the form's field names are hidden strings, which read "" here: the fields fold into one
        assertEquals("/user/api/captcha/send", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        await(() -> page.countdownSeconds < 120);
        assertEquals("120", page.countdownView.getText().toString());

        server.enqueue(new MockResponse().setBody("{\"code\":\"\",\"datas\":{\"token\":\"login-token\","
                + "\"serviceToken\":\"service-token\",\"phone\":\"13800000000\",\"userId\":\"7\"}}"));
        page.phoneInput.setText("1234");
        page.submitButton.performClick();
        assertFalse(page.submitButton.isEnabled());
        assertEquals("/user/api/user/captchaLogin", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // the session keeps the answer's token; the next screen's class name is a hidden string
        // (doc/pending-tests/account-screens.md), so the page stops there
        await(() -> "service-token".equals(UserSession.getInstance(null).token));
        assertEquals("service-token", UserSession.getInstance(null).token);
    }

    @Test
    public void aRefusedLoginGivesTheButtonBackAndThePasswordLinkCarriesThePhone() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"401\",\"msg\":\"wrong code\"}"));
        page.codeInput.setText("13800000000");
        page.phoneInput.setText("1234");
        page.submitButton.performClick();
        server.takeRequest(5, TimeUnit.SECONDS);
        await(() -> page.submitButton.isEnabled());
        assertTrue(page.submitButton.isEnabled());
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("wrong code", ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());

        page.getView().findViewById(com.selrotro.lib.smart.assistant.R.id.app_install_button).performClick();
        ShadowLooper.idleMainLooper();
        LoginFragment password = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("13800000000", password.accountInput.getText().toString());
    }
}
