package app.thread.dispatch;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainThreadDispatcherTest {

    @Test
    public void postedActionsRunOnTheMainLooperAndTheDefaultDelayIs200Ms() {
        List<String> ran = new ArrayList<>();
        MainThreadDispatcher.dispatch$default(MainThreadDispatcher.INSTANCE, 0L, () -> { ran.add("delayed"); return Unit.INSTANCE; }, 1, null);
        MainThreadDispatcher.INSTANCE.post2(() -> { ran.add("posted"); return Unit.INSTANCE; });
        ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
        assertEquals(List.of("posted"), ran);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(List.of("posted", "delayed"), ran);
    }

    @Test
    public void clearCallbacksDropsWhatIsStillPending() {
        List<String> ran = new ArrayList<>();
        MainThreadDispatcher.INSTANCE.postDelayed2(100L, () -> { ran.add("late"); return Unit.INSTANCE; });
        MainThreadDispatcher.INSTANCE.clearCallbacks();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of(), ran);
    }
}
