package app.asr.engine;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dravavio.qiwu.module.asr.AsrTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.asr.quavador.AsrController;
import app.asr.quavador.AsrEngine2;
import app.config.Payload;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsrListenerAdapterTest {

    @After
    public void tearDown() {
        AsrEngine2.asrListener = null;
        AsrEngine2.askTask = null;
    }

    @Test
    public void eventsWithNoListenerAreSkippedAndTheResultStillReachesTheTask() {
        AsrListenerAdapter adapter = new AsrListenerAdapter(null);
        adapter.engine = new AsrController(null);
        AsrEngine2.asrListener = null;
        String[] heard = {null};
        AsrEngine2.askTask = new AsrTask() {
            @Override
            public void onArsSucceed(String txt) {
                heard[0] = txt;
            }

            @Override
            public void onArsFail() {
            }
        };

        adapter.flush();
        adapter.setVolume(0.5f);
        adapter.pause();
        Payload last = new Payload();
        last.data = "{\"result\":{\"rec\":\"navigate home\"}}";
        last.enabled = true;
        adapter.setCallback(last);

        assertEquals("navigate home", heard[0]);
    }
}
