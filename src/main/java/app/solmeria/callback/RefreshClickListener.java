/*
 * Refresh button handler: it spins the activity's icon and then asks for the order status again.
 */
package app.solmeria.callback;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final SolmeRiaActivity activity;

    public RefreshClickListener(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Type 1 makes both pivots relative to the view, so 0.5 and 0.5 spin the icon about its
        // centre, and fillAfter keeps the final angle once the 1.5 second turn ends.
        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnim.setFillAfter(true);
        rotateAnim.setDuration(1500);
        rotateAnim.setInterpolator(new AccelerateInterpolator());
        activity.backIcon.startAnimation(rotateAnim);
        activity.pullinInfo.getAccessid();
        activity.queryOrderStatus();
    }
}
