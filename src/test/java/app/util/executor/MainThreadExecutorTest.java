package app.util.executor;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainThreadExecutorTest {

    @Test
    public void commandsRunLaterOnTheMainThread() {
        List<Boolean> ranOnMain = new ArrayList<>();
        AppExecutors.mainThread.execute(() -> ranOnMain.add(Looper.myLooper() == Looper.getMainLooper()));
        assertEquals(0, ranOnMain.size());
        ShadowLooper.idleMainLooper();
        assertEquals("[true]", ranOnMain.toString());
    }
}
