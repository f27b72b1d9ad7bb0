/*
 * Turns nested scrolling back on for the fragment's RecyclerView when a finger lifts from the
 * watched view.
 */
package app.music.player.ui.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * 拖拽事件监听
 */
public final class ScrollTouchListener implements View.OnTouchListener {

    public final TrackSelectFragment fragment;

    public ScrollTouchListener(TrackSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // 手指抬起时恢复列表的嵌套滚动
        if (event.getAction() == MotionEvent.ACTION_UP) {
            fragment.getRecyclerView().setNestedScrollingEnabled(true);
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
