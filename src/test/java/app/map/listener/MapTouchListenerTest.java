package app.map.listener;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.selrotro.lib.smart.assistant.map.MapAimlessAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cruise mode: touching the map stops the camera following the car; it follows again after the idle delay. */
@RunWith(RobolectricTestRunner.class)
public class MapTouchListenerTest {

    @Test
    public void touchStopsFollowingAndTheIdleTaskResumesIt() {
        MapAimlessAct cruise = new MapAimlessAct();
        MapTouchListener listener = new MapTouchListener(cruise);

        listener.onTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        assertFalse(cruise.followCamera);

        listener.onTouch(MotionEvent.obtain(0L, 5L, MotionEvent.ACTION_UP, 10f, 10f, 0));
        assertNotNull(cruise.timer);
        assertFalse(cruise.followCamera);
        cruise.timer.cancel();

        // what the timer runs once the idle delay has passed
        new AimlessTimerTask(cruise).run();
        assertTrue(cruise.followCamera);
    }
}
