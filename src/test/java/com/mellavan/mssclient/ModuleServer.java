package com.mellavan.mssclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.function.ThrowingRunnable;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.init.AppSdk;
import app.init.SdkHolder;
import app.net.callback.ApiClient;
import app.net.callback2.HttpClient;
import app.net.core.ServerUrl;
import app.user.session.UserSession;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The refuelling and shop pages' server for their tests: ServerUrl points at it, and it answers the requests in turn
 * with the answers a test gives (the last one again once they run out). The module's ApiClient reads its answers
 * Base64-coded ({@link #coded}), HttpClient reads them plain.
 */
public class ModuleServer {
    public final MockWebServer server = new MockWebServer();
    private final List<String> answers = new ArrayList<>();

    /** The module's start as its host makes it: a signed-in session, then AppSdk.init (which stores under hidden keys). */
    public static Application startApp() {
        Application application = RuntimeEnvironment.getApplication();
        UserSession.instance = null;
        UserSession.getInstance(application);
        app.location.gps.SharedPrefsHelper.instance = new app.location.gps.SharedPrefsHelper(application, AppSdk.sdkKey);
        SdkHolder.instance.init(application, false);
        return application;
    }

    /**
     * Runs a page's step whose request stops where ApiClient requires the socket factory of the hidden TLS protocol
     * (ApiClient.java:83, doc/pending-tests/net.md); gives the name of the page's method that asked.
     */
    public static String stopAtTheClient(Class<?> page, ThrowingRunnable step) {
        StackTraceElement[] stack = assertThrows(NullPointerException.class, step).getStackTrace();
        assertEquals(ApiClient.class.getName(), stack[1].getClassName());
        assertEquals(83, stack[1].getLineNumber());
        for (StackTraceElement at : stack) {
            if (at.getClassName().equals(page.getName())) {
                return at.getMethodName();
            }
        }
        throw new AssertionError(page.getName() + " did not ask");
    }

    public static String coded(String json) {
        return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
    }

    public ModuleServer start(String... given) throws IOException {
        answers.addAll(Arrays.asList(given));
        return start(request -> {
            synchronized (answers) {
                return answers.size() > 1 ? answers.remove(0) : answers.isEmpty() ? "" : answers.get(0);
            }
        });
    }

    /** For a page whose requests go out at once: each gets the answer that fits it. */
    public ModuleServer start(Function<RecordedRequest, String> answer) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(answer.apply(request));
            }
        });
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        return this;
    }

    public void stop() throws IOException {
        server.shutdown();
        System.clearProperty(ServerUrl.PROPERTY);
    }

    /** Waits for the count-th request of the test, then runs the main looper until every answer has been handed on. */
    public void await(int count) throws InterruptedException {
        for (int i = 0; server.getRequestCount() < count; i++) {
            if (i > 500) {
                throw new AssertionError("the page sent " + server.getRequestCount() + " requests, not " + count);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        settle();
    }

    public static void settle() throws InterruptedException {
        for (int i = 0, idle = 0; i < 500 && idle < 3; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            boolean busy = ApiClient.getInstance().client.dispatcher().runningCallsCount() > 0
                    || HttpClient.getInstance().networkUtils.dispatcher().runningCallsCount() > 0;
            idle = busy ? 0 : idle + 1;
        }
        ShadowLooper.idleMainLooper();
    }
}
