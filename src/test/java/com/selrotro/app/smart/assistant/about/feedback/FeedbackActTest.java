package com.selrotro.app.smart.assistant.about.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ProgressBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;


import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackActTest {

    @After
    public void forgetSession() {
        UserSession.instance = null;
    }

    // The first finished page is given the session (the user's id and token, from the signed-in session) and is
    // loaded again; the page's progress shows in the bar until it is done.
    @Test
    public void theFirstLoadedPageGetsTheSessionAndIsReloaded() {
        UserSession.instance = null;
        UserSession.application = RuntimeEnvironment.getApplication();
        UserSession.getInstance(null).saveSession(null, "token-1", null, null, "user-7", null, null);
        FeedbackAct page = Robolectric.buildActivity(FeedbackAct.class).setup().get();
        android.webkit.WebView view = (android.webkit.WebView) page.webView.getView();
        ShadowWebView web = shadowOf(view);
        assertTrue(web.getLastLoadedUrl().startsWith(page.getString(2131755294)));

        web.getWebChromeClient().onProgressChanged(view, 30);
        ProgressBar progress = page.findViewById(2131297817);
        assertEquals(30, progress.getProgress());

        web.getWebViewClient().onPageFinished(view, web.getLastLoadedUrl());
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, web.getReloadInvocations());
        assertTrue(web.getLastEvaluatedJavascript().contains("token-1"));

        web.getWebViewClient().onPageFinished(view, web.getLastLoadedUrl());
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, web.getReloadInvocations());
    }
}
