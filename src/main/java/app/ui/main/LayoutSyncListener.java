/*
 * Layout listener that lets a view keep its first new bounds and sets the layout's voiceVisible
 * flag; once that flag is set, each later layout change is put back to the previous bounds.
 */
package app.ui.main;

import android.view.View;

import com.selrotro.app.smart.assistant.tool.MainLayout;

public final class LayoutSyncListener implements View.OnLayoutChangeListener {

    public final MainLayout layout;

    public LayoutSyncListener(MainLayout item) {
        layout = item;
    }

    @Override
    public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        if (layout.voiceVisible) {
            v.setLeft(oldLeft);
            v.setTop(oldTop);
            v.setRight(oldRight);
            v.setBottom(oldBottom);
        } else {
            // The first change only flips the flag, so the change after it is the first one to be
            // reverted.
            layout.voiceVisible = true;
        }
    }
}
