/*
 * Click handler that closes the popup window of a DropdownSelector when one exists.
 */
package app.pay.nocard.listeners;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissClickListener implements View.OnClickListener
{
    public final DropdownSelector popupHost;
    
    public DismissClickListener(final DropdownSelector popupHost) {
        this.popupHost = popupHost;
    }
    
    @Override
    public final void onClick(final View view) {
        final PopupWindow popupWindow = this.popupHost.popupWindow;
        // The window is only created on the first show, so it can still be null when this runs.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
