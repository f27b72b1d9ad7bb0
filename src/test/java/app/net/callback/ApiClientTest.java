package app.net.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The client asks for the socket factory of a TLS protocol whose name is hidden (StringDecoder gives ""), and requires
 * it as the first commit does: no request is made (doc/pending-tests/net.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiClientTest {
    @Test
    public void theClientStopsWhereItRequiresTheSocketFactoryOfTheHiddenProtocol() {
        NullPointerException stop = assertThrows(NullPointerException.class, ApiClient::getInstance);

        StackTraceElement at = stop.getStackTrace()[1];
        assertEquals(ApiClient.class.getName(), at.getClassName());
        assertEquals(83, at.getLineNumber());
    }
}
