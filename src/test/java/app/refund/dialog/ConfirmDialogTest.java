package app.refund.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmDialogTest {

    private ConfirmDialog show(String[] called) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmDialog dialog = new ConfirmDialog("95504", activity, text -> called[0] = text);
        dialog.show();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void confirmHandsOnTheNumberAndCloses() {
        String[] called = new String[1];
        ConfirmDialog dialog = show(called);
        Dialog window = ShadowDialog.getLatestDialog();
        assertTrue(window.isShowing());
        assertEquals("95504", dialog.contentView.getText().toString());

        dialog.cancelView.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("95504", called[0]);
        assertFalse(window.isShowing());
        assertTrue(dialog.isDismissed());
    }

    @Test
    public void touchOutsideTheButtonsClosesWithoutConfirming() {
        String[] called = new String[1];
        ConfirmDialog dialog = show(called);

        dialog.findViewById(com.mellavan.mssclient.R.id.dialog_parent).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(called[0]);
        assertTrue(dialog.isDismissed());
    }
}
