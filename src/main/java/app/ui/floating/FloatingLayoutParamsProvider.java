/*
 * Builds the window layout params for the floating button when the lazy holder in
 * FloatingWindowManager is first read: a square of floatSize pixels placed near the right edge at
 * half the usable height.
 */
package app.ui.floating;

import android.os.Build;
import android.view.WindowManager;

import app.widget.core.view.util.DensityUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloatingLayoutParamsProvider extends Lambda implements Function0 {
    public static final FloatingLayoutParamsProvider INSTANCE = new FloatingLayoutParamsProvider();

    public FloatingLayoutParamsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // API 26 and later need TYPE_APPLICATION_OVERLAY for app overlays; older releases use
        // TYPE_SYSTEM_ALERT.
        layoutParams.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        // Not focusable and not touch-modal, so key input and touches outside the button go to the
        // windows below.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = 8388659;
        layoutParams.format = -3;
        layoutParams.width = FloatingWindowManager.floatSize;
        layoutParams.height = FloatingWindowManager.floatSize;
        // x starts dpToPx(15) pixels left of screenMaxX, and y at half of screenMaxY via a one-bit
        // right shift, e.g. 2160 gives 1080.
        layoutParams.x = FloatingWindowManager.screenMaxX - ((int) DensityUtils.dpToPx(15.0f));
        layoutParams.y = FloatingWindowManager.screenMaxY >> 1;
        return layoutParams;
    }
}
