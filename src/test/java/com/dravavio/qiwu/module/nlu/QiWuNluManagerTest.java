package com.dravavio.qiwu.module.nlu;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.dravavio.comm.Global;
import com.dravavio.qiwu.SdkTestServer;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.bean.scene.SceneType;
import com.dravavio.qiwu.module.nav.LocationManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.location.AmapLocationManager;
import app.voice.assistant.control.VoiceRouter;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The voice turn's understanding step: the voice router hands the car's location to the SDK's location module, and
 * the NLU request (as VoiceCommandTask makes it) carries the spoken text and that location; the answer comes back as
 * a scene, and a refusal as the server's code and message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QiWuNluManagerTest {

    @Test
    public void theSpokenTextGoesOutWithTheLocationAndTheAnswerIsAScene() throws Exception {
        Handler main = new Handler(Looper.getMainLooper());
        Global.init(RuntimeEnvironment.getApplication(), main, main, 0);
        MockWebServer server = SdkTestServer.answerInTurn(
                "{\"retcode\":0,\"encrypt\":0,\"payload\":\"{\\\"bot_ver\\\":1,\\\"service\\\":\\\"weather\\\","
                + "\\\"msg\\\":\\\"sunny\\\",\\\"data\\\":{\\\"search_result_type\\\":4}}\"}",
                "{\"retcode\":4003,\"message\":\"busy\",\"encrypt\":0}");
        ModuleManager.register(ModuleManager.LOCATION_MANAGER, LocationManager.getInstance());
        AmapLocationManager.getInstance(RuntimeEnvironment.getApplication());
        VoiceRouter.reportCurrentLocation();

        final List<Object> results = new ArrayList<>();
        INluManager.NLUResultCallBack callback = new INluManager.NLUResultCallBack() {
            @Override
            public void onResult(Scene scene, String rawJson) {
                results.add(scene);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                results.add(errorCode + " " + errorMsg);
            }
        };
        QiWuRequestTask task = new QiWuRequestTask();
        task.setArsText("weather today");
        task.setNewSession(true);
        QiWuNluManager.getInstance().request(task, callback);

        RecordedRequest request = SdkTestServer.take(server);
        assertEquals("/api/sdk/chat", request.getPath());
        JSONObject sent = new JSONObject(request.getBody().readUtf8());
        assertEquals("weather today", sent.getString("msg"));
        assertEquals("true", sent.getString("new_session"));
        // no saved position: the router's fallback coordinates
        assertEquals(32.394283, Double.parseDouble(sent.getString("geo[lat]")), 1e-5);
        assertEquals(119.412865, Double.parseDouble(sent.getString("geo[lng]")), 1e-5);
        SdkTestServer.await(results, 1);
        Scene scene = (Scene) results.get(0);
        assertEquals(SceneType.SCENE_WEATHER, scene.scene_type);
        assertEquals("sunny", scene.speakContent);
        assertEquals(4, scene.intent_type);

        QiWuNluManager.getInstance().request("again", callback);
        SdkTestServer.take(server);
        SdkTestServer.await(results, 2);
        assertEquals("4003 busy", results.get(1));
    }
}
