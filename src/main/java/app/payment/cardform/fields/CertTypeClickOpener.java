/*
 * Click listener that dismisses the popup of its CertTypeField; a click while that field's popup
 * is null does nothing.
 */
package app.payment.cardform.fields;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 关闭弹出窗口的监听器
 */
public final class CertTypeClickOpener implements View.OnClickListener {

    /**
     * 所属的字段
     */
    public final CertTypeField owner;

    public CertTypeClickOpener(CertTypeField field) {
        owner = field;
    }

    @Override
    public void onClick(View view) {
        PopupWindow window = owner.popup;
        if (window != null) {
            window.dismiss();
        }
    }
}
