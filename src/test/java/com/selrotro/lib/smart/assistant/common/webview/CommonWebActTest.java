package com.selrotro.lib.smart.assistant.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.dispatch.UiHelper;
import app.photo.picker.PhotoPickerFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonWebActTest {

    @Test
    public void anOpenedWebAddressIsLoadedAndThePageCanCloseIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UiHelper.openWebUrl(host, "rights");
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonWebAct.class.getName(), opened.getComponent().getClassName());

        CommonWebAct page = Robolectric.buildActivity(CommonWebAct.class, opened).setup().get();
        String loaded = shadowOf((android.webkit.WebView) page.webView.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(host.getString(2131755333) + "/rights?"));
        assertTrue(page.fragment instanceof PhotoPickerFragment);

        page.h5_goback();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
