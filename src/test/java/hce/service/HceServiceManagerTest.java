package hce.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import app.net.http.request.RequestConfig;
import app.nfc.card.model.CardSession;
import app.plugin.download.PayEngine;
import payment.signature.verify.AppUtils;
import sdk.payment.mobile.core.provider.EngineProvider;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The HCE card-service client: which bank apps it binds, and what its caller hears. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HceServiceManagerTest {
    /** A self-signed certificate ("CN=Bank App") the bank app is signed with, and its SHA-1. */
    private static final String CERT = "MIIBxjCCAS+gAwIBAgIIZvLJy8wBBDAwDQYJKoZIhvcNAQELBQAwEzERMA8GA1UEAxMIQmFuayBBcHAwIBcNMjYxMjE1MDE0ODU5WhgPMjEyNjExMjEwMTQ4NTlaMBMxETAPBgNVBAMTCEJhbmsgQXBwMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCUxYPXemnuzVafnt/gFNYW+wFXYsyJ/Uj5p5IeWvb3kD8ZhIO1rPSW9wzvtFyT7zeY4B+Ia0Uk9dmjTxE/QkZiS3wp8mBtoQAlG2P/w1VCRWT8ut19jwpNWaw1a/ZvMhtrmgL1czjyEGG1NFWdQlii4P5uq4ZQCRb94cvFAZLC6wIDAQABoyEwHzAdBgNVHQ4EFgQUdM5SHiNp6/Tly3szzKk8O9o1aJgwDQYJKoZIhvcNAQELBQADgYEAeDnp0i+Xm/FrwBFYfUws8plRbtydfWK7+qp3Of4ott7Xvr0F65PrzPkSy0GG38z8LVaqaP0xCUU+O51Es07PuKEAxcKLq1g+Vjfx6ix76vijjoRr+/AWYV57/Nbdw52EiPw6gVi41tbETt9WmYYzehEl59snPb05V6KxzhcN4Mk=";
    private static final String CERT_SHA1 = "07C745F94C42997FCAF07CA8FD87B2702A47FBC5";
    private static final String BANK = "com.example.bankapp";

    /** The pay page that holds the plug-in's engine. */
    static class PayPage extends ContextWrapper implements EngineProvider {
        final PayEngine engine;

        PayPage(Application base) {
            super(base);
            engine = new PayEngine(this);
        }

        @Override
        public Object getEngine(String key) {
            return engine;
        }
    }

    private Application app;
    private HceServiceManager manager;
    private final List<Integer> heard = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CardSession.cardSelected = false;
        CardSession.channelList = null;
        PackageInfo bank = new PackageInfo();
        bank.packageName = BANK;
        bank.signatures = new Signature[] {new Signature(Base64.decode(CERT, Base64.DEFAULT))};
        shadowOf(app.getPackageManager()).installPackage(bank);
        manager = new HceServiceManager(new PayPage(app));
        manager.handler = new Handler(Looper.getMainLooper(), msg -> heard.add(msg.what));
    }

    private void configure(String pubKey) throws Exception {
        JSONObject config = new JSONObject().put("package", BANK).put("issuer", "64083300")
                .put("syn_key", "KEY").put("pub_key", pubKey).put("status", "I");
        manager.appInfoMap.put(BANK, new AppInfo(config));
        manager.internalHandler.sendEmptyMessage(2001);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindsTheBankAppSignedWithTheConfiguredKey() throws Exception {
        configure(CERT_SHA1.toLowerCase());

        assertEquals(1, manager.endIndex);
        assertEquals(BANK, manager.appInfoMapIndex.get(1).packageName);
        Intent bind = null;
        for (int i = 0; i < 100 && bind == null; i++) {
            Thread.sleep(20);
            bind = shadowOf(app).getNextStartedService();
        }
        assertEquals("com.unionpay.uppay.action.HCE", bind.getAction());
        assertEquals(BANK, bind.getPackage());
    }

    @Test
    public void theBankAppIsBoundEvenWhenStartingItsServiceIsRefused() {
        // as Android 8 and later refuse a background start
        manager = new HceServiceManager(new PayPage(app) {
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("Not allowed to start service");
            }
        });

        new BindThread(manager, BANK, "KEY").run();

        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void anAppSignedWithAnotherKeyIsLeftAndTheCallerHearsTheEnd() throws Exception {
        configure("0000000000000000000000000000000000000000");

        assertEquals(0, manager.endIndex);
        assertTrue(manager.bindingMap.isEmpty());
        assertTrue(CardSession.cardSelected);
        assertEquals(List.of(0), heard);
        assertNull(shadowOf(app).getNextStartedService());
    }
    @Test
    public void theBoundAppsCardsJoinTheSessionOnceEach() throws Exception {
        // as the bind flow leaves a bank app whose service answered the query: its token is the key
        String key = "0123456789abcdefghijklmn";
        ServiceHolder holder = new ServiceHolder(BANK);
        holder.bound = true;
        holder.token = key;
        manager.holderMap.put(BANK, holder);
        manager.bindingMap.put(BANK, new ServiceBinding(BANK));
        manager.endIndex = 1;
        manager.beginIndex = 2;
        JSONArray cards = new JSONArray()
                .put(new JSONObject().put("num", "6222000011112222").put("name", "Bank").put("type", "02"))
                .put(new JSONObject().put("num", "6222000011112222").put("name", "Bank").put("type", "02"))
                .put(new JSONObject().put("num", "6222000033334444").put("name", "Bank").put("type", "01"));
        Bundle answer = new Bundle();
        answer.putString("pkgName", BANK);
        answer.putBoolean("success", true);
        answer.putString("result", AppUtils.encrypt3DesHex(cards.toString(), key));

        manager.internalHandler.obtainMessage(2003, answer).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, CardSession.channelList.size());
        assertEquals("贷记卡", CardSession.channelList.get(0).cardTypeLabel);
        assertEquals("6222000033334444", CardSession.channelList.get(1).cardNum);
        assertTrue(CardSession.cardSelected);
        assertEquals(List.of(0), heard);
    }
    @Test
    public void aFailedConfigFetchReachesThePayPageWithTheServersCode() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        try {
            PayEngine engine = (PayEngine) manager.engine;
            engine.request = new RequestConfig(1, server.url("/gateway").toString(), null);
            engine.sessionId = "session-1";
            List<Integer> codes = new ArrayList<>();
            engine.failureHandler = new Handler(Looper.getMainLooper(), msg -> codes.add(msg.what * 1000 + msg.arg1));

            Bundle result = manager.fetchConfigs(manager.version);
            shadowOf(Looper.getMainLooper()).idle();

            RecordedRequest sent = server.takeRequest();
            assertEquals("POST", sent.getMethod());
            assertEquals("session-1", sent.getHeader("sid"));
            assertEquals(List.of(2500), codes);
            assertNull(result.getString("action_resp_message"));
            assertTrue(manager.appInfoList.isEmpty());
        } finally {
            server.shutdown();
        }
    }
}
