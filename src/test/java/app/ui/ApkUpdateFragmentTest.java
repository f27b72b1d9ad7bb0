package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app update dialog, added as ShowFragmentRunnable adds it. Its keys are hidden strings (""), so the one value
 * given under "" is its app name, version, message and address alike; the download manager is asked for under a
 * hidden name too, so the dialog is the one without a download (doc/pending-tests/shell.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkUpdateFragmentTest {
    private AppCompatActivity host;
    private ApkUpdateFragment update;

    @Before
    public void showTheUpdate() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("", "https://localhost/app.apk");
        new ShowFragmentRunnable(host, "update", args).run();
        ShadowLooper.idleMainLooper();
        update = (ApkUpdateFragment) host.getSupportFragmentManager().findFragmentByTag("update");
    }

    @Test
    public void laterClosesTheDialogAndTakesTheUpdateAway() {
        assertTrue(update.dialog.isShowing());
        update.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(host.getSupportFragmentManager().findFragmentByTag("update"));
        assertFalse(update.dialog.isShowing());
    }

    @Test
    public void aFinishedDownloadIsKeptAndAsksLeaveToInstall() {
        ((DownloadCompleteReceiver) update.downloadReceiver.getValue()).onReceive(host, new Intent());

        assertTrue(update.cancelled);
        assertEquals(update.targetVersion, update.prefs.getInt("", -1));
        assertTrue(update.awaitingInstallPermission);
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals(Uri.parse(host.getPackageName()), settings.getData());
    }
}
