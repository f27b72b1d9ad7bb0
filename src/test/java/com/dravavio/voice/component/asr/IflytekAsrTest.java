package com.dravavio.voice.component.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.dravavio.comm.Global;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.iflytek.cloud.SpeechRecognizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IflytekAsrTest {

    @Test
    public void aRecognitionTheEngineFailsEndsAsAnErrorWithItsCode() {
        Handler main = new Handler(Looper.getMainLooper());
        Global.init(RuntimeEnvironment.getApplication(), main, main, 1);
        IflytekAsr asr = IflytekAsr.getInstance();
        asr.init(new IAsr.InitCallBack() {
            @Override
            public void onInitSucceed() {
            }

            @Override
            public void onInitError(int code, String msg) {
            }
        });
        final int[] error = {0};
        final String[] finished = {null};
        asr.setAsrListener(new IAsrListener() {
            @Override public void onArsStop() { }
            @Override public void onFinishError(int code, String msg) { error[0] = code; }
            @Override public void onFinishText(String text) { finished[0] = text; }
            @Override public void onPartialText(String partial) { }
            @Override public void onRecordStart() { }
            @Override public void onRecordStop() { }
            @Override public void onSpeechBegin() { }
            @Override public void onSpeechEnd() { }
            @Override public void onVolume(float vol) { }
        });

        asr.start();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SpeechRecognizer.ERROR_NO_ENGINE, error[0]);
        assertNull(finished[0]);
    }

    @Test
    public void theFirstInitThatMakesTheRecognizerReportsSuccess() {
        Handler main = new Handler(Looper.getMainLooper());
        Global.init(RuntimeEnvironment.getApplication(), main, main, 1);
        IflytekAsr asr = IflytekAsr.getInstance();
        asr.release();
        final boolean[] succeeded = {false};
        asr.init(new IAsr.InitCallBack() {
            @Override
            public void onInitSucceed() {
                succeeded[0] = true;
            }

            @Override
            public void onInitError(int code, String msg) {
            }
        });

        assertTrue(succeeded[0]);
    }
}
