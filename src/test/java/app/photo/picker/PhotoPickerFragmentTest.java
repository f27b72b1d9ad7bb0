package app.photo.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A web page of the app asks for a file: the picker dialog offers the phone's documents or the camera. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoPickerFragmentTest {

    private final Uri[][] given = new Uri[1][];
    private final boolean[] answered = new boolean[1];

    private CommonWebAct askForAFile() {
        CommonWebAct page = Robolectric.buildActivity(CommonWebAct.class, new Intent()).setup().get();
        WebView web = (WebView) page.webView.getView();
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        chrome.onShowFileChooser(web, value -> {
            answered[0] = true;
            given[0] = value;
        }, null);
        return page;
    }

    @Test
    public void aChosenDocumentIsHandedToTheWebPage() {
        CommonWebAct page = askForAFile();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());

        picker.findViewById(2131297008).performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/1");
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, given[0]);
    }

    @Test
    public void closingThePickerAnswersThePageWithNothing() {
        askForAFile();
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(answered[0]);
        assertNull(given[0]);
    }
}
