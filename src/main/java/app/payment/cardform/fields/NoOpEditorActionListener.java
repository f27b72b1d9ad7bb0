/*
 * Editor action listener that returns false for every action, leaving the default handling in
 * place; the constructor ignores its field argument.
 */
package app.payment.cardform.fields;

import android.view.KeyEvent;
import android.widget.TextView;

public final class NoOpEditorActionListener
        implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView view, int action, KeyEvent event) {
        return false;
    }

    public NoOpEditorActionListener(BaseInputField field) {
    }
}
