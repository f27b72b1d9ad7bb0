package app.voice.shared.module.core.feature.ui.drag;

import android.view.View;

import com.selrotro.lib.smart.assistant.voice.ui.drag.DragLayout;

/**
 * Keeps the drag item where it was dragged: after its first layout, a new layout pass puts it back
 * on its old bounds. That restoring layout is not restored in turn.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final DragLayout layout;
    private boolean restoring;

    public LayoutChangeListener(DragLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (layout.isDragging) {
            if (!restoring) {
                restoring = true;
                v.layout(oldLeft, oldTop, oldRight, oldBottom);
                restoring = false;
            }
        } else {
            layout.isDragging = true;
        }
    }
}
