package com.draroren.ag35.remotekey.speech;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The speech-resource update page: its dialog, an update asked of an engine that nothing has started, and cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeechUpdateActTest {

    @Test
    public void updateLocksTheDialogAndWaitsOnTheEngine() {
        SpeechUpdateAct page = Robolectric.buildActivity(SpeechUpdateAct.class).setup().get();
        assertTrue(page.dialog.isShowing());
        Button update = page.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button cancel = page.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        update.performClick();

        assertFalse(update.isEnabled());
        assertFalse(cancel.isEnabled());
        assertFalse(page.isFinishing());
    }

    @Test
    public void cancelClosesThePage() {
        SpeechUpdateAct page = Robolectric.buildActivity(SpeechUpdateAct.class).setup().get();

        page.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        assertTrue(page.isFinishing());
    }
}
