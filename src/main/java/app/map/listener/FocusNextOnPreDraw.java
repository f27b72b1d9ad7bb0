/*
 * Moves keyboard focus to the end-point input just before the next frame is drawn, removing itself
 * from that input's view tree observer first.
 */
package app.map.listener;

import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

public final class FocusNextOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
    public final MapWaySearchAct activity;

    public FocusNextOnPreDraw(MapWaySearchAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Index maxItems + 1 is the end-point slot, the same slot the other listeners treat as the
        // route end.
        AutoCompleteTextView view = activity.inputViews.get(activity.maxItems + 1);
        if (view != null) {
            ViewTreeObserver obs = view.getViewTreeObserver();
            if (obs != null) obs.removeOnPreDrawListener(this);
        }
        AutoCompleteTextView nextInput = activity.inputViews.get(activity.maxItems + 1);
        if (nextInput != null) nextInput.requestFocus();
        // Returning false cancels this frame's drawing, so the view draws again on a later pass
        // with focus already set.
        return false;
    }
}
