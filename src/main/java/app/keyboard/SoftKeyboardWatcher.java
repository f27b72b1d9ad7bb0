/*
 * On each global layout pass, re-measures the window through WindowHeightHelper and notifies the
 * listener only when the height differs from the last one stored.
 */
package app.keyboard;

import android.view.ViewTreeObserver;
import android.view.Window;

public final class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Window window;
    /**
     * One-element array, so the creator and this watcher share the last height; only index 0 is
     * used.
     */
    public final int[] lastHeight;
    public final SoftKeyboardListener listener;

    public SoftKeyboardWatcher(Window window, int[] lastHeight, SoftKeyboardListener listener) {
        this.window = window;
        this.lastHeight = lastHeight;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        int height = WindowHeightHelper.measureHeight(window);
        if (lastHeight[0] != height) {
            listener.onHeightChanged(height);
            lastHeight[0] = height;
        }
    }
}
