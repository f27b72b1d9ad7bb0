package com.draroren.ag35.remotekey.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The speech auth failure notice shows the message it is started with, and closes the page on its button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeechAuthFailedTest {

    @Test
    public void showsTheMessageAndClosesOnConfirm() {
        // The extra's key is a hidden string, which this build reads as "".
        Intent intent = new Intent().putExtra("", "Voice authorisation failed");
        SpeechAuthFailed page = Robolectric.buildActivity(SpeechAuthFailed.class, intent).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Voice authorisation failed",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(page.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(page.isFinishing());
    }
}
