package com.mellavan.mssclient.ewallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.init.AppSdk;
import app.location.gps.SharedPrefsHelper;
import app.net.callback.ApiClient;
import app.user.session.UserSession;

/**
 * The wallet home asks for the plates as it opens, and its client stops where it requires the socket factory of the
 * hidden TLS protocol (ApiClient.java:83); every wallet page that asks the server stops there (pending-tests).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EWalletMainActivityTest {
    @Test
    public void openingTheHomeStopsWhereTheClientRequiresTheHiddenProtocolsSocketFactory() {
        Application application = RuntimeEnvironment.getApplication();
        UserSession.instance = null;
        UserSession.getInstance(application);
        AppSdk.initialized = true;
        SharedPrefsHelper.instance = new SharedPrefsHelper(application, AppSdk.sdkKey);

        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(EWalletMainActivity.class).setup());

        StackTraceElement at = stop.getStackTrace()[1];
        assertEquals(ApiClient.class.getName(), at.getClassName());
        assertEquals(83, at.getLineNumber());
        assertEquals("loadCarNumbers", stop.getStackTrace()[3].getMethodName());
    }
}
