/*
 * Bubble-menu item listener that ignores every click; the activity passed to the constructor is
 * not kept.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ConsumeInformActivity;

import app.ui.bubble.ActionItem;
import app.ui.bubble.ItemClickListener;

public class ConsumeInformNoOpListener implements ItemClickListener {

    public ConsumeInformNoOpListener(ConsumeInformActivity activity) {
    }

    @Override
    public void onItemClick(ActionItem item) {
        // Do nothing.
    }
}
