package app.webview.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol;
import com.selrotro.lib.smart.assistant.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import app.location.AmapLocationManager;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebViewFragmentTest {

    private WebViewFragment open() {
        UserSession.application = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment fragment = new WebViewFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static ShadowWebView page(WebViewFragment fragment) {
        return shadowOf((android.webkit.WebView) fragment.webView.getView());
    }

    @After
    public void forgetLocation() {
        AmapLocationManager.instance = null;
    }

    @Test
    public void webTabLoadsItsPageAndShowsProgressUntilDone() {
        WebViewFragment fragment = open();
        ViewGroup root = (ViewGroup) fragment.requireView();
        assertSame(fragment.webView, root.getChildAt(0));
        ShadowWebView page = page(fragment);
        assertEquals("http://localhost:8080/", page.getLastLoadedUrl());
        assertTrue(fragment.webView.getSettings().getJavaScriptEnabled());
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, fragment.webView.getSettings().getMixedContentMode());

        ProgressBar progress = root.findViewById(R.id.progress_bar);
        page.getWebChromeClient().onProgressChanged((android.webkit.WebView) fragment.webView.getView(), 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        page.getWebChromeClient().onProgressChanged((android.webkit.WebView) fragment.webView.getView(), 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void pageAsksToOpenAnotherUrl() {
        WebViewFragment fragment = open();
        fragment.h5_exchange("{\"\":\"http://localhost:8080/orders\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("http://localhost:8080/orders", page(fragment).getLastLoadedUrl());
    }

    @Test
    public void firstLoadedPageGetsTheLocationAndIsReloaded() {
        AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTP);
        WebViewFragment fragment = open();
        ShadowWebView page = page(fragment);
        android.webkit.WebView view = (android.webkit.WebView) fragment.webView.getView();
        page.getWebViewClient().onPageFinished(view, "http://localhost:8080/");
        ShadowLooper.idleMainLooper();

        AmapLocationManager location = AmapLocationManager.getInstance(null);
        assertTrue(location.callback instanceof LocationResultHandler);
        assertTrue(location.locationClient.isStarted());
        assertEquals(AMapLocationProtocol.HTTPS, AMapLocationClientOption.getLocationProtocol());

        location.callback.onLocation(new AMapLocation("gps"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(null, location.callback);
        assertEquals(1, page.getReloadInvocations());
        assertNotNull(page.getLastEvaluatedJavascript());

        page.getWebViewClient().onPageFinished(view, "http://localhost:8080/");
        ShadowLooper.idleMainLooper();
        assertEquals(null, location.callback);
    }
}
