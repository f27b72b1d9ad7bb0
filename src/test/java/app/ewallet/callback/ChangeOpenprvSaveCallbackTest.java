package app.ewallet.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.ewallet.ChangeOpenprvActivity;
import com.mellavan.mssclient.ewallet.WalletScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;

import http.HttpCall;

/**
 * Changing the province: the password popup does not show (doc/pending-tests/ewallet.md), so its listener is called,
 * and the requests stop at ApiClient.java:83, so the save's failure is handed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeOpenprvSaveCallbackTest extends WalletScreenTest {

    @Test
    public void aFailedSaveClosesTheLoadingThatThePasswordOpened() {
        ActivityController<ChangeOpenprvActivity> screen = Robolectric.buildActivity(ChangeOpenprvActivity.class);
        assertEquals("readMcc", ModuleServer.stopAtTheClient(ChangeOpenprvActivity.class, screen::setup));
        ChangeOpenprvActivity page = screen.get();
        page.dismissDialogs();
        assertEquals("onPasswordEntered", ModuleServer.stopAtTheClient(ChangeOpenprvDialogListener.class,
                () -> new ChangeOpenprvDialogListener(page).onPasswordEntered("135790", true)));
        assertTrue(page.loadingDialog.isShowing());
        new ChangeOpenprvSaveCallback(page).onFailure((HttpCall) null, new IOException("timeout"));
        assertFalse(page.loadingDialog.isShowing());
    }
}
