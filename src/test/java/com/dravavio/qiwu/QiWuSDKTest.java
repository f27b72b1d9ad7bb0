package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.FileUtil;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.business.LoginManager;
import com.dravavio.qiwu.module.asr.QiWuAsrManager;
import com.dravavio.qiwu.module.nlu.QiWuNluManager;
import com.dravavio.qiwu.module.tts.QiWuTTSManager;
import com.dravavio.qiwu.module.wakeup.QiWuWakeupManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.renberia.init.QiWuManager;
import app.user.session.UserSession;
import kotlin.Unit;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The voice start (QiWuManager.init, as the voice button's permission step runs it, and QiWuSDK.init under it): without
 * the recording and location permissions it stops and names them; with them the SDK activates the device
 * with its server, and a refusal reaches the caller; once activated it stores the guest token, readies the three
 * speech modules and goes on to the speech licence, whose refusal reaches the caller in turn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QiWuSDKTest {

    @Test
    public void theDeviceIsActivatedAndTheStartStopsAtTheLicence() throws Exception {
        MockWebServer server = SdkTestServer.answerInTurn(
                "{\"retcode\":4010,\"message\":\"unknown device\",\"encrypt\":0}",
                "{\"retcode\":0,\"encrypt\":0,\"accessToken\":\"guest-1\",\"tokenType\":\"Bearer\"}");
        // a device not activated yet
        Handler main = new Handler(Looper.getMainLooper());
        Global.init(RuntimeEnvironment.getApplication(), main, main, 0);
        LoginManager.getInstance().clearActivate();
        UserSession.application = RuntimeEnvironment.getApplication();
        List<String> refused = new ArrayList<>();
        QiWuManager.INSTANCE.init(message -> {
            refused.add(message);
            return Unit.INSTANCE;
        });
        SdkTestServer.await(refused, 1);
        assertTrue(refused.get(0), refused.get(0).contains(Manifest.permission.RECORD_AUDIO));

        List<String> reported = SdkTestServer.startVoice();
        RecordedRequest first = SdkTestServer.take(server);
        assertEquals("POST", first.getMethod());
        assertEquals("/api/v2/guest/token", first.getPath());
        SdkTestServer.await(reported, 1);
        assertTrue(reported.get(0), reported.get(0).endsWith("unknown device"));
        assertEquals(0, LoginManager.getInstance().getEquipmentInfo().getUserState());
        assertSame(QiWuNluManager.getInstance(), ModuleManager.getAppService(ModuleManager.NLU_MANAGER));
        assertSame(LoginManager.getInstance(), ModuleManager.getAppService(ModuleManager.LOGIN_MANAGER));

        List<String> reportedAgain = SdkTestServer.startVoice();
        assertEquals("/api/v2/guest/token", SdkTestServer.take(server).getPath());
        SdkTestServer.await(reportedAgain, 1);
        // the speech licence refuses (the stand-in never authorises), and says so
        assertNotNull(reportedAgain.get(0));
        assertEquals(1, LoginManager.getInstance().getEquipmentInfo().getUserState());
        assertEquals("guest-1", LoginManager.getInstance().getEquipmentInfo().getActivateToken());
        assertSame(QiWuWakeupManager.getInstance(), ModuleManager.getAppService(ModuleManager.WAKEUP_MANAGER));
        assertSame(QiWuAsrManager.getInstance(), ModuleManager.getAppService(ModuleManager.ASR_MANAGER));
        assertSame(QiWuTTSManager.getInstance(), ModuleManager.getAppService(ModuleManager.TTS_MANAGER));

        // the activation is kept in the app's private storage: the saved record is the state as JSON, Base64-encoded twice
        String path = Global.getContext().getFilesDir() + "/qiwu/user.dat";
        String saved = "";
        for (int i = 0; i < 300 && !saved.contains("guest-1"); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            byte[] data = FileUtil.readFile(path);
            if (data != null && data.length > 0) {
                saved = new String(Base64.decode(Base64.decode(data, 0), 0), "UTF-8");
            }
        }
        assertTrue(saved, saved.contains("\"activateToken\":\"guest-1\""));
    }
}
