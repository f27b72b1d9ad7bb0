package com.draroren.ag35.remotekey.fota.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.net.core.ServerUrl;
import app.remote.common.module.fota.download.FotaDownloader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The firmware service asks the firmware server (its address: the app's server setting) and broadcasts what it answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FotaDownloadServiceTest {
    /** The answer's extra: its name is hidden, and reads as empty. */
    private static final String HIDDEN_NAME = "";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty(ServerUrl.PROPERTY);
    }

    @Test
    public void aDownloadStartIsTakenForAVersionCheckWhoseAnswerIsBroadcast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter(FotaDownloadService.ACTION_ERROR));
        server.enqueue(new MockResponse().setBody("{\"code\":\"404\",\"msg\":\"No such package\"}"));

        FotaDownloader.startDownload(app, "fota/1.2.bin", 7);
        Intent start = shadowOf(app).getNextStartedService();
        FotaDownloadService service = Robolectric.buildService(FotaDownloadService.class, start).create().get();
        service.onHandleIntent(start);
        ShadowLooper.idleMainLooper();

        assertEquals("/fota/checkVersion", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertEquals("No such package", heard.get(0).getStringExtra(HIDDEN_NAME));
    }
}
