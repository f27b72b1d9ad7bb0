package app.user.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserSessionTest {

    @After
    public void tearDown() {
        UserSession.instance = null;
    }

    @Test
    public void theServiceTokenOfALoginIsKeptUntilLogoutAndNoTokenMeansNoAutoLogin() {
        UserSession.instance = null;
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        // the order of the login answer's fields, as the login screens hand them on
        session.saveSession("login", "service", "refresh", "13800000000", "u1", "Ann", null);
        assertEquals("service", session.token);
        // a later save without a token keeps the one held
        session.saveSession(null, null, null, null, null, "Bob", null);
        assertEquals("service", session.token);

        session.clearSession();
        assertNull(session.token);
        assertNull(session.requestPhoneLogin());
    }
}
