package app.settings.input;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Listens to owner.editText. Every edit goes to handleEditable, and the listener, if set, gets the
 * new value.
 */
public final class InputTextWatcher implements TextWatcher {

    public final InputField owner; // Reference to the InputField

    /**
     * Constructor for InputTextWatcher
     * 
     * @param owner The InputField instance
     */
    public InputTextWatcher(InputField owner) {
        this.owner = owner;
    }

    /**
     * Handles the afterTextChanged event
     * 
     * @param edit The Editable text
     */
    @Override
    public final void afterTextChanged(Editable edit) {
        // Called once per edit, after onTextChanged has notified the listener.
        owner.handleEditable(edit); // Delegate to handleEditable method
    }

    /**
     * Handles the beforeTextChanged event
     * 
     * @param s      The CharSequence before the change
     * @param start  The start index of the change
     * @param count  The number of characters that will be replaced
     * @param after  The new text length
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // If the owner's EditText has focus and is empty, build a string of the hint and prefix (the result is not used)
        if (owner.editText.hasFocus()) {
            if (TextUtils.isEmpty(owner.editText.getValue())) {
                new StringBuilder(String.valueOf(owner.getHint())).append(owner.getPrefix());
            }
        }
    }

    /**
     * Handles the onTextChanged event
     * 
     * @param s      The CharSequence after the change
     * @param start  The start index of the change
     * @param before The number of characters that were replaced
     * @param count  The number of characters in the changed sequence
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Notify the listener of the value change if it exists
        if (InputField.getListener(owner) != null) {
            // s is the whole text after the edit, so the listener gets the full value rather than
            // only the changed span. When no listener is set, nothing is notified.
            InputField.getListener(owner).onValueChanged(owner.editText, s.toString());
        }
    }
}
