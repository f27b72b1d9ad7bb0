package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import app.shop.helper.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageDialogTest {

    private MessageDialog show(String content, String cancel, int[] calls) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.context = activity.getApplication(); // as AppSdk sets it at start
        MessageDialog dialog = new MessageDialog(activity);
        dialog.title = "";
        dialog.contentText = content;
        dialog.cancelText = cancel;
        dialog.confirmText = "OK";
        dialog.cancelListener = () -> calls[0]++;
        dialog.confirmListener = () -> calls[1]++;
        dialog.show();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void confirmCallsItsListenerAndCloses() {
        int[] calls = new int[2];
        MessageDialog dialog = show("Delete the card?", "Cancel", calls);

        assertEquals("Delete the card?", dialog.contentView.getText().toString());
        assertEquals(View.GONE, dialog.titleView.getVisibility());
        dialog.confirmButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, calls[1]);
        assertEquals(0, calls[0]);
        assertTrue(dialog.isDismissed());
    }

    @Test
    public void cancelCallsItsListenerAndHidesWhenNotGiven() {
        int[] calls = new int[2];
        MessageDialog dialog = show("", "Cancel", calls);
        assertEquals(View.GONE, dialog.contentView.getVisibility());
        dialog.cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, calls[0]);
        assertTrue(dialog.isDismissed());

        MessageDialog noCancel = show("Text", "", new int[2]);
        assertEquals(View.GONE, noCancel.cancelButton.getVisibility());
        assertFalse(noCancel.isDismissed());
    }
}
