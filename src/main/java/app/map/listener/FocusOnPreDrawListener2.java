/*
 * Moves keyboard focus to the second route input box (index 1 of the activity's inputViews) just
 * before the next frame is drawn. It then unregisters itself, so it acts only once.
 */
package app.map.listener;

import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;

public final class FocusOnPreDrawListener2 implements ViewTreeObserver.OnPreDrawListener {

    public final MapRouteSearchAct activity;

    public FocusOnPreDrawListener2(MapRouteSearchAct activity) {
        this.activity = activity;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        AutoCompleteTextView autoCompleteTextView = activity.inputViews.get(1);
        if (autoCompleteTextView != null) {
            ViewTreeObserver viewTreeObserver = autoCompleteTextView.getViewTreeObserver();
            // The listener removes itself first; otherwise it would run again before every later
            // frame and keep pulling focus back.
            if (viewTreeObserver != null) viewTreeObserver.removeOnPreDrawListener(this);
        }
        AutoCompleteTextView second = activity.inputViews.get(1);
        if (second != null) second.requestFocus();
        // Returning false cancels this drawing pass, so the next frame is drawn with the new focus
        // already applied.
        return false;
    }
}
