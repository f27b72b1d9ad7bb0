package app.ble.ui.ota.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The firmware page's two dialogs: the message shows what it is given, and each closes on its own button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtaDialogsTest {
    private FragmentActivity page;

    @Before
    public void setUp() {
        page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void messageDialogShowsItsMessageAndClosesOnItsButton() {
        OtaMessageDialog dialog = new OtaMessageDialog();
        dialog.message = "Firmware 2.1 is ready";
        dialog.show(page.getSupportFragmentManager(), "message");
        ShadowLooper.idleMainLooper();

        assertEquals("Firmware 2.1 is ready", dialog.messageView.getText().toString());
        dialog.actionButton.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void confirmDialogClosesOnCancelAndOnConfirmWithoutAPage() {
        OtaConfirmDialog dialog = new OtaConfirmDialog();
        dialog.show(page.getSupportFragmentManager(), "confirm");
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());

        dialog.cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());

        dialog.show(page.getSupportFragmentManager(), "confirm");
        ShadowLooper.idleMainLooper();
        dialog.confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
