package com.mellavan.mssclient.ewallet;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.init.AppSdk;
import app.init.SdkHolder;
import app.location.gps.SharedPrefsHelper;
import app.net.callback.ApiClient;
import app.net.core.ServerUrl;
import app.user.session.UserSession;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * What the wallet screens' tests share: the module set up as its host's AppSdk.init leaves it (its SDK calls go to
 * outside servers, so only what it leaves behind), and a server at the module's base URL that gives each answer.
 */
public abstract class WalletScreenTest {
    public final MockWebServer server = new MockWebServer();

    @Before
    public void startModule() throws Exception {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        Application application = RuntimeEnvironment.getApplication();
        UserSession.instance = null;
        UserSession.getInstance(application);
        AppSdk.initialized = true;
        SdkHolder.instance.context = application;
        app.shop.helper.AppContext.context = application;
        SharedPrefsHelper.instance = new SharedPrefsHelper(application, AppSdk.sdkKey);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        System.clearProperty(ServerUrl.PROPERTY);
    }

    /**
     * Stores what the host's jump stores for the user (ThirdJumpCallback puts the phone, user id … each under a
     * hidden key; all of them decode to "", so the value stored last is the one read back).
     */
    public static void store(Object value) {
        SharedPrefsHelper.put("", value);
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, intent(screen));
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Every request of the page gets this answer, as it comes for the signed calls (postWithTimestamp: Base64). */
    public void answer(String json) {
        answerPlain(Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
    }

    /** Every request of the page gets this answer as it is (the plain calls: get, postEncoded, postJson …). */
    public void answerPlain(String body) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(body);
            }
        });
    }

    /** Waits for the page's requests and lets their answers reach the page; returns the last request. */
    public RecordedRequest await(int requests) throws Exception {
        RecordedRequest last = null;
        for (int i = 0; i < requests; i++) {
            last = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull("request " + (i + 1) + " of " + requests, last);
        }
        for (int i = 0; i < 300 && ApiClient.getInstance().client.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(20);
        ShadowLooper.idleMainLooper();
        return last;
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** The class of the next screen that this one started, or null. */
    public static String started(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
