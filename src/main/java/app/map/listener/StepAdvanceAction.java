/*
 * Reveals one more waypoint row each time the button is pressed, keyed on the activity's
 * visibleCount, which it increments after each reveal. Counts 2 to 7 each show a fixed row. The
 * maxItems + 2 case only shows a toast, and any other count does nothing.
 */
package app.map.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

public final class StepAdvanceAction extends Lambda implements Function1 {
    public final MapWaySearchAct activity;

    public StepAdvanceAction(MapWaySearchAct activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        TextView nextBtn = (TextView) p1;
        // At count 2 the first middle row appears, along with the icons at slot 0 and slot
        // maxItems + 1. The second argument, 0, is the value of View.VISIBLE.
        if (activity.visibleCount == 2) {
            activity.setRowVisibility(1, 0);
            activity.visibleCount++;
            View iconView = activity.iconViews.get(0);
            if (iconView != null) {
                iconView.setVisibility(View.VISIBLE);
            }
            View plusView = activity.iconViews.get(activity.maxItems + 1);
            if (plusView != null) {
                plusView.setVisibility(View.VISIBLE);
            }
        } else if (activity.visibleCount == 3) {
            activity.setRowVisibility(2, 0);
            activity.visibleCount++;
        } else if (activity.visibleCount == 4) {
            activity.setRowVisibility(3, 0);
            activity.visibleCount++;
        } else if (activity.visibleCount == 5) {
            activity.setRowVisibility(4, 0);
            activity.visibleCount++;
            // Pin the scroll view to its current height
            Integer scrollHeight = (activity.scrollView == null) ? null : activity.scrollView.getHeight();
            // At count 5, the scroll view's current pixel height is copied into new
            // ConstraintLayout params with full width, fixing its size from this point on. The
            // block is skipped when scrollView is null.
            if (scrollHeight != null) {
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        activity.scrollView != null ? activity.scrollView.getLayoutParams() : null);
                ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(params);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = scrollHeight;
                if (activity.scrollView != null) {
                    activity.scrollView.setLayoutParams(layoutParams);
                }
            }
        } else if (activity.visibleCount == 6) {
            activity.setRowVisibility(5, 0);
            activity.visibleCount++;
        } else if (activity.visibleCount == 7) {
            // Count 7 reveals row maxItems, the last middle slot before the end point.
            activity.setRowVisibility(activity.maxItems, 0);
            activity.visibleCount++;
        } else if (activity.visibleCount == (1 + activity.maxItems + 1)) {
            // Runs only when visibleCount equals maxItems + 2 and none of the earlier counts
            // matched. visibleCount is left unchanged here.
            Toast.makeText(activity, StringDecoder.decode(new byte[]{},
                    ""), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
