/*
 * Text watcher that refreshes the owning FieldContainer's clear icon after every text change, so
 * the icon follows edits. FocusChangeListener updates the same icon when focus moves.
 * beforeTextChanged and afterTextChanged do nothing.
 */
package app.payment.cardform.fields;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入域的清除Icon状态监听器
 * @see TextWatcher
 */
public final class ClearIconTextWatcher implements TextWatcher {
    public final FieldContainer owner;

    public ClearIconTextWatcher(final FieldContainer owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count,
                                  final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before,
                              final int count) {
        // Fields built without a clear icon skip the check.
        if (null == this.owner.clearIcon) {
            return;
        }

        // The icon shows only while the field has focus and hasInput holds. Text set
        // without focus leaves it hidden.
        if (FieldContainer.hasInput(owner)
                && owner.editText.isFocused()) {
            owner.clearIcon.setVisibility(View.VISIBLE);
        } else {
            owner.clearIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }
}
