/*
 * Focus listener for a FieldContainer. When the field has input and a clear icon, it shows the
 * icon on gaining focus and hides it on losing focus. It then passes the new focus state to the
 * owner's widget, if any, and to its OnFocusStateListener, and redraws the owner.
 */
package app.payment.cardform.fields;

import android.view.View;

import com.unionpay.mobile.android.widgets.UPWidget;

/**
 * 输入域的焦点状态监听器
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final FieldContainer owner;

    public FocusChangeListener(final FieldContainer owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        boolean shouldShow = FieldContainer.hasInput(owner);
        // When hasInput is false, the icon's visibility is left as it was.
        if (hasFocus
                && shouldShow
                && owner.clearIcon != null) {
            owner.clearIcon.setVisibility(View.VISIBLE);
        } else if (shouldShow
                && owner.clearIcon != null) {
            owner.clearIcon.setVisibility(View.GONE);
        }

        if (owner.widget != null) {
            ((UPWidget) owner.widget).a(hasFocus);
        }

        if (owner.focusListener != null) {
            owner.focusListener.onFocusChanged(hasFocus);
        }
        owner.invalidate();
    }
}
