package app.ui.floating;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloatingButtonViewTest {

    private static void touch(FrameLayout parent, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        parent.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theBubbleFollowsADragAndATapWithoutMovingClicksIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        FloatingButtonView bubble = new FloatingButtonView(activity);
        parent.addView(bubble, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(parent);
        parent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 480, 800);
        List<String> seen = new ArrayList<>();
        bubble.setClickListener(() -> {
            seen.add("click");
            return Unit.INSTANCE;
        });
        bubble.setMoveListener((dx, dy) -> {
            seen.add(dx + "," + dy);
            return Unit.INSTANCE;
        });

        touch(parent, MotionEvent.ACTION_DOWN, 20, 20);
        touch(parent, MotionEvent.ACTION_MOVE, 50, 40);
        touch(parent, MotionEvent.ACTION_UP, 50, 40);
        touch(parent, MotionEvent.ACTION_DOWN, 30, 30);
        touch(parent, MotionEvent.ACTION_UP, 30, 30);

        assertEquals(List.of("30,20", "click"), seen);
    }
}
