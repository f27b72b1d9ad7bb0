/*
 * Moves the floating button's window by the offsets FloatingButtonView reports while dragged. It
 * adds the deltas to the shared lazy layout params from FloatingWindowManager and pushes them to
 * the window manager, so those params track the window's current position.
 */
package app.ui.floating;

import android.view.WindowManager;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FloatingMoveAction extends Lambda implements Function2 {
    public final FloatingButtonView view;

    public FloatingMoveAction(FloatingButtonView view) {
        super(2);
        this.view = view;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        WindowManager windowManager;
        FloatingButtonView floatingButtonView;
        int dx = ((Number) arg1).intValue();
        int dy = ((Number) arg2).intValue();
        Lazy lazy = FloatingWindowManager.layoutParamsHolder;
        // Example: x 500 and dx -20 give nextX 480; the step is applied only if x lands in 1 to
        // screenMaxX-1 and y in 1 to screenMaxY-1, otherwise the whole step is dropped rather than
        // clamped.
        int nextX = ((WindowManager.LayoutParams) lazy.getValue()).x + dx;
        int nextY = ((WindowManager.LayoutParams) lazy.getValue()).y + dy;
        // Only move while the bubble stays inside the screen
        if ((1 <= nextX && nextX < FloatingWindowManager.screenMaxX) && (1 <= nextY && nextY < FloatingWindowManager.screenMaxY)) {
            windowManager = FloatingWindowManager.windowManager;
            floatingButtonView = this.view;
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) lazy.getValue();
            layoutParams.x = layoutParams.x + dx;
            layoutParams.y = layoutParams.y + dy;
            windowManager.updateViewLayout(floatingButtonView, layoutParams);
        }
        return Unit.INSTANCE;
    }
}
