/*
 * Passes edit-text events on to a BaseInputField. After each change it calls the field's
 * onTextEdited hook, and during the change it forwards the full new text to changeListener if one
 * is set.
 */
package app.payment.cardform.fields;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {
    public final BaseInputField owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        owner.onTextEdited(editable);

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                        int count, int after) {
        // Runs only for a change to a field that has focus and is still empty, where it joins the
        // field's prefix and method suffix.
        if ((owner.inputView.hasFocus())
                && (TextUtils.isEmpty(owner.inputView.getText()))) {
            String prefix = owner.prefix;
            String method = owner.getMethodSuffix();

            StringBuilder append = new StringBuilder()
                    .append(prefix).append(method);
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start,
                                    int count, int after) {
        InputChangeListener listener = owner.changeListener;

        if (listener != null)
            listener.onValueChanged(owner.inputView, text.toString());
    }

    public InputTextWatcher(BaseInputField field) {
        owner = field;
    }
}
