package app.settings.input;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Listens for editor actions such as the keyboard's done key and never consumes them.
 */
public final class InputEditorActionListener implements TextView.OnEditorActionListener {

    public final InputField owner; // Reference to the InputField

    /**
     * Constructor for InputEditorActionListener
     * 
     * @param owner The InputField instance
     */
    public InputEditorActionListener(InputField owner) {
        this.owner = owner;
    }

    /**
     * Handles the onEditorAction event
     * 
     * @param view    The view where the action occurred
     * @param actionId The ID of the action
     * @param event   The KeyEvent associated with the action
     * @return false to indicate the event was not handled
     */
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false leaves every action to the TextView's default handling.
        return false;
    }
}
