package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ThreadDispatcherTest {

    @Test
    public void postedTasksRunOnTheMainThreadInOrderAndDelayedOnesAfterTheirDelay() {
        List<String> ran = new ArrayList<>();
        ThreadDispatcher.INSTANCE.postDelayedTask(200L, () -> { ran.add("delayed"); return Unit.INSTANCE; });
        ThreadDispatcher.INSTANCE.postTask(() -> { ran.add("first"); return Unit.INSTANCE; });
        BleDeviceManager.INSTANCE.postTask(() -> { ran.add(Looper.myLooper() == Looper.getMainLooper() ? "second on main" : "second"); return Unit.INSTANCE; });
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("first", "second on main"), ran);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(List.of("first", "second on main", "delayed"), ran);
    }

    @Test
    public void executedTasksRunOffTheMainThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        List<Thread> threads = new ArrayList<>();
        ThreadDispatcher.INSTANCE.executeTask(() -> { threads.add(Thread.currentThread()); done.countDown(); return Unit.INSTANCE; });
        done.await(5, TimeUnit.SECONDS);
        assertEquals(1, threads.size());
        assertEquals(false, threads.get(0) == Looper.getMainLooper().getThread());
    }
}
