package app.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginFragmentTest extends LoginPageTest {
    private LoginFragment page;

    @Before
    public void openThePasswordLogin() throws Exception {
        page = open(new LoginFragment());
    }

    private Fragment shownPage() {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Waits for an answer's dialog newer than the one given. */
    private static AlertDialog awaitAnswerDialog(android.app.Dialog previous) throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != previous);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String messageOf(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theRegisterLinkOpensTheRegisterPageWhichSendsACodeAndRegistersBackToTheLogin() throws Exception {
        page.getView().findViewById(2131299087).performClick();
        VerifyCodeFragment register = (VerifyCodeFragment) shownPage();

        // the success code is a hidden string, which reads "" here
        server.enqueue(new MockResponse().setBody("{\"code\":\"\",\"msg\":\"sent\"}"));
        register.phoneEdit.setText("13800000000");
        register.countdownView.performClick();
        assertFalse(register.countdownView.isEnabled());
        RecordedRequest codeRequest = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/user/api/captcha/register", codeRequest.getPath());
        assertTrue(codeRequest.getBody().readUtf8().contains("phone=13800000000"));
        await(() -> register.secondsLeft < 120);
        assertEquals("120", register.countdownView.getText().toString());

        // a refusal shows the server's message and keeps the page
        server.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"msg\":\"phone taken\"}"));
        register.codeEdit.setText("1234");
        register.passwordEdit.setText("secret");
        register.getView().findViewById(2131296486).performClick();
        assertEquals("/user/api/user/register", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        AlertDialog refusal = awaitAnswerDialog(null);
        assertEquals("phone taken", messageOf(refusal));
        assertTrue(shownPage() instanceof VerifyCodeFragment);

        // an accepted registration's dialog leads back to the login page
        server.enqueue(new MockResponse().setBody("{\"code\":\"\",\"msg\":\"ok\"}"));
        register.getView().findViewById(2131296486).performClick();
        server.takeRequest(5, TimeUnit.SECONDS);
        awaitAnswerDialog(refusal).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(shownPage() instanceof LoginFragment);
    }

    @Test
    public void theForgotLinkOpensTheResetPageWhichSendsACodeAndResetsThePassword() throws Exception {
        page.getView().findViewById(2131299104).performClick();
        CodeCountdownFragment reset = (CodeCountdownFragment) shownPage();

        // no phone: a prompt, and nothing is sent
        reset.countdownView.performClick();
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(0, server.getRequestCount());

        // a refused code request gives the countdown back with the server's message
        server.enqueue(new MockResponse().setBody("{\"code\":\"404\",\"msg\":\"no such user\"}"));
        reset.phoneInput.setText("13800000000");
        reset.countdownView.performClick();
        assertFalse(reset.countdownView.isEnabled());
        RecordedRequest codeRequest = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/user/api/captcha/lostpwd", codeRequest.getPath());
        assertTrue(codeRequest.getBody().readUtf8().contains("phone=13800000000"));
        AlertDialog refusal = awaitAnswerDialog(prompt);
        assertEquals("no such user", messageOf(refusal));
        assertTrue(reset.countdownView.isEnabled());
        assertEquals(120, reset.secondsLeft);

        // an accepted reset's dialog leads back to the login page
        server.enqueue(new MockResponse().setBody("{\"code\":\"\",\"msg\":\"ok\"}"));
        reset.codeInput.setText("1234");
        reset.passwordInput.setText("newsecret");
        reset.getView().findViewById(2131296487).performClick();
        assertEquals("/user/api/user/pwd/reset", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        awaitAnswerDialog(refusal).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(shownPage() instanceof LoginFragment);
    }

    @Test
    public void aPasswordLoginIsPostedAndARefusalGivesTheButtonBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"401\",\"msg\":\"wrong password\"}"));
        page.accountInput.setText("13800000000");
        page.passwordInput.setText("secret");
        page.loginButton.performClick();
        assertFalse(page.loginButton.isEnabled());

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/user/api/user/phoneLogin", request.getPath());
        for (int i = 0; i < 300 && !page.loginButton.isEnabled(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(page.loginButton.isEnabled());
    }

    @Test
    public void anEmptyAccountOrPasswordSendsNothing() {
        page.loginButton.performClick();
        page.accountInput.setText("13800000000");
        page.loginButton.performClick();
        assertTrue(page.loginButton.isEnabled());
        assertEquals(0, server.getRequestCount());
    }
}
