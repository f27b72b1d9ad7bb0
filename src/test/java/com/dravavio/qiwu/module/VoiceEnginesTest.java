package com.dravavio.qiwu.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.dravavio.qiwu.SdkTestServer;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.QiWuAsrManager;
import com.dravavio.qiwu.module.tts.QiWuTTSManager;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;
import com.dravavio.qiwu.module.wakeup.QiWuWakeupManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The three speech modules as the voice start leaves them (each on its default engine: the WakeupComponent,
 * AsrComponent and TtsComponent of the Baidu kit): what each answers and reports when the voice code drives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceEnginesTest {

    @Before
    public void startTheVoiceSdk() throws Exception {
        SdkTestServer.answerWith(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"retcode\":0,\"encrypt\":0,\"accessToken\":\"guest-2\",\"tokenType\":\"Bearer\"}");
            }
        });
        // the start ends at the speech licence's refusal
        SdkTestServer.await(SdkTestServer.startVoice(), 1);
    }

    @Test
    public void theWakeupModuleReportsItsEngineState() {
        QiWuWakeupManager wakeup = (QiWuWakeupManager) ModuleManager.getAppService(ModuleManager.WAKEUP_MANAGER);
        final List<Integer> states = new ArrayList<>();
        wakeup.setWakeupListener(new IWakeupListener() {
            @Override
            public void onWakeUp(String result) {
            }

            @Override
            public void onWakeupStateChange(int state, String message) {
                states.add(state);
            }
        });

        wakeup.start();
        assertEquals(Collections.singletonList(1002), states);
        // the default engine keeps its built-in word
        assertEquals(-1004, wakeup.setWakeupWords(Collections.singletonList("hello car")));

        assertEquals(0, wakeup.release());
        assertEquals(1004, (int) states.get(states.size() - 1));
        wakeup.start();
        assertEquals(1001, (int) states.get(states.size() - 1));
        assertEquals(-1001, wakeup.setWakeupWords(Collections.singletonList("hello car")));
    }

    @Test
    public void theRecognitionModuleSwitchesEnginesByChannel() {
        QiWuAsrManager asr = (QiWuAsrManager) ModuleManager.getAppService(ModuleManager.ASR_MANAGER);
        assertSame(QiWuAsrManager.getInstance(), asr);
        IAsr.InitCallBack callback = new IAsr.InitCallBack() {
            @Override
            public void onInitError(int code, String message) {
            }

            @Override
            public void onInitSucceed() {
            }
        };
        // an unknown channel leaves the engine as it is; a new one is made and kept; a kept one comes back
        assertEquals(-51, asr.changeEngine(9, callback));
        assertEquals(-50, asr.changeEngine(0, callback));
        assertEquals(0, asr.changeEngine(1, callback));
    }

    @Test
    public void theSpeechModuleAnswersWithoutASynthesizerOnceReleased() {
        QiWuTTSManager tts = (QiWuTTSManager) ModuleManager.getAppService(ModuleManager.TTS_MANAGER);
        assertEquals(0, tts.setVolume(0.5f));

        tts.release();
        final List<Integer> results = new ArrayList<>();
        tts.play("hello", results::add);
        assertEquals(Collections.singletonList(-2), results);
        assertEquals(-3004, tts.setVolume(0.5f));
    }

    @Test
    public void stoppedSpeechTellsItsCallerSo() {
        QiWuTTSManager tts = (QiWuTTSManager) ModuleManager.getAppService(ModuleManager.TTS_MANAGER);
        final List<Integer> results = new ArrayList<>();
        tts.play("hello", results::add);

        tts.stop();
        assertEquals(Collections.singletonList(2), results);
    }
}
