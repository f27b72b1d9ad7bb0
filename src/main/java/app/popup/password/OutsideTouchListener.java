/*
 * Treats a finger lifted above the popup's dialog area as a cancel request, and consumes every
 * touch it receives.
 */
package app.popup.password;

import android.view.MotionEvent;
import android.view.View;

import com.mellavan.mssclient.R;

/**
 * 点击非弹出div以外的事件处理
 */

public class OutsideTouchListener implements View.OnTouchListener {

    public final PasswordPopupWindow popup;
    public final PasswordPopupWindow.PasswordActionListener listener;

    public OutsideTouchListener(final PasswordPopupWindow popup,final PasswordPopupWindow.PasswordActionListener listener){
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The area's top is read on every touch, so the check follows layout changes.
        View dialogContentArea = this.popup.contentView.findViewById(R.id.dialog_area);
        int top = dialogContentArea.getTop();
        int y = (int) event.getY();
        // Only ACTION_UP counts. If the area's top is 200, a lift at y 50 cancels and a lift at y
        // 250 does not.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                this.listener.onCancel();
            }
        }
        // Returning true also consumes down and move events, not only the lift.
        return true;
    }
}
