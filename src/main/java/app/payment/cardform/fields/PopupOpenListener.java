/*
 * Opens the SelectReduceField's popup at the bottom of the window that holds the clicked view. It
 * creates the popup on the first click and reuses it afterward.
 */
package app.payment.cardform.fields;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 打开弹出窗口的监听器
 */
public final class PopupOpenListener implements View.OnClickListener {

    /**
     * 所属的字段
     */
    public final SelectReduceField owner;

    public PopupOpenListener(SelectReduceField field) {
        this.owner = field;
    }

    @Override
    public void onClick(View view) {
        SelectReduceField field = owner;
        if (field.popupWindow == null) {
            // Created once: full screen (-1 is MATCH_PARENT), focusable, with the field's itemList
            // as content and a translucent black background of 0xB0000000.
            field.popupWindow = new PopupWindow(field.itemList, -1, -1, true);
            ColorDrawable colorDrawable = new ColorDrawable(-1342177280);
            field.popupWindow.setBackgroundDrawable(colorDrawable);
            field.popupWindow.update();
        }
        field.popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
