package net.melroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProxyUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearProxy() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    private void activeNetwork(int type, String extraInfo) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
        shadowOf(info).setExtraInfo(extraInfo);
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(info);
    }

    @Test
    public void aWapNetworkUsesTheSystemHttpsProxy() {
        System.setProperty("https.proxyHost", "proxy.local");
        System.setProperty("https.proxyPort", "8443");
        activeNetwork(ConnectivityManager.TYPE_MOBILE, "CMWAP");

        Proxy proxy = ProxyUtils.getProxy(context);

        assertEquals(Proxy.Type.HTTP, proxy.type());
        assertEquals(8443, ((InetSocketAddress) proxy.address()).getPort());
    }

    @Test
    public void wifiOrAWapNetworkWithoutAProxyHostGoesDirect() {
        System.setProperty("https.proxyHost", "proxy.local");
        System.setProperty("https.proxyPort", "8443");
        activeNetwork(ConnectivityManager.TYPE_WIFI, "CMWAP");
        assertNull(ProxyUtils.getProxy(context));

        System.clearProperty("https.proxyHost");
        activeNetwork(ConnectivityManager.TYPE_MOBILE, "cmwap");
        assertNull(ProxyUtils.getProxy(context));
    }
}
