package com.mellavan.mssclient.ewallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.init.AppSdk;
import app.location.gps.SharedPrefsHelper;
import app.user.session.UserSession;

/** The wallet home without an opened wallet offers to open one and keeps recharging off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EWalletMainActivityTest {
    @Test
    public void withoutAWalletTheHomeOffersRegisteringAndDisablesRecharge() {
        Application application = RuntimeEnvironment.getApplication();
        UserSession.instance = null;
        UserSession.getInstance(application);
        AppSdk.initialized = true;
        SharedPrefsHelper.instance = new SharedPrefsHelper(application, AppSdk.sdkKey);

        EWalletMainActivity home = Robolectric.buildActivity(EWalletMainActivity.class).setup().get();

        assertEquals(View.VISIBLE, home.layoutRegister.getVisibility());
        assertEquals(View.VISIBLE, home.layoutLoggedOut.getVisibility());
        assertEquals(View.GONE, home.layoutLoggedIn.getVisibility());
        assertFalse(home.buttonRecharge.isEnabled());
    }
}
