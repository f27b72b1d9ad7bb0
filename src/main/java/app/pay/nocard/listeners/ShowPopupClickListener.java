/*
 * Click handler that shows a DropdownSelector's popup at the bottom of the screen. It creates the
 * PopupWindow on the first click and reuses it after that, so DismissClickListener and
 * ItemClickListener can close the same window.
 */
package app.pay.nocard.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public final class ShowPopupClickListener implements View.OnClickListener
{
    public final DropdownSelector popupHost;
    
    public ShowPopupClickListener(final DropdownSelector popupHost) {
        this.popupHost = popupHost;
    }
    
    @Override
    public final void onClick(final View view) {
        final DropdownSelector popupHost = this.popupHost;
        if (popupHost.popupWindow == null) {
            // The adapter view is the content; MATCH_PARENT in both directions, and true makes the
            // window focusable.
            popupHost.popupWindow = new PopupWindow(popupHost.adapter, -1, -1, true);
            final ColorDrawable background = new ColorDrawable(-1342177280);
            // A background drawable is set because on older platform versions a PopupWindow
            // without one does not close on outside touches or the back key.
            popupHost.popupWindow.setBackgroundDrawable(background);
            popupHost.popupWindow.update();
        }
        // Gravity 80 is BOTTOM, and zero offsets place the popup at the bottom of the clicked
        // view's window.
        popupHost.popupWindow.showAtLocation(view, 80, 0, 0);
    }
}
