package app.voice.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.renberia.init.DuiLiteInitTask;
import app.user.session.UserSession;
import kotlin.Unit;

/** The voice start: the speech SDK's licence check refuses, and the start hands the refusal to its caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DuiLiteInitTest {

    @Test
    public void theRefusedLicenceIsReportedToTheCaller() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserSession.application = RuntimeEnvironment.getApplication();
        List<String> reported = new ArrayList<>();

        new DuiLiteInitTask(message -> {
            reported.add(message);
            return Unit.INSTANCE;
        }).invoke();
        ShadowLooper.idleMainLooper();

        assertEquals(1, reported.size());
        // the start task behind a granted licence reports null instead
        assertNotNull(reported.get(0));
    }
}
