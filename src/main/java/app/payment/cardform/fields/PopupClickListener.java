/*
 * Opens the host field's popup sheet when clicked, creating the PopupWindow on the first click and
 * reusing it afterwards.
 */
package app.payment.cardform.fields;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupClickListener implements View.OnClickListener {
        public final CertTypeField host;
        
        public PopupClickListener(CertTypeField host) {
            this.host = host;
        }
        
        @Override
        public final void onClick(View v) {
            // The popup is built once and stored on the host, so later clicks show the same
            // window. It fills the screen (-1 is MATCH_PARENT) and is focusable.
            if (this.host.popup == null) {
                this.host.popup = new PopupWindow(this.host.popupContent, -1, -1, true);
                ColorDrawable cp = new ColorDrawable(-1342177280);
                this.host.popup.setBackgroundDrawable(cp);
                this.host.popup.update();
            }
            
            // Anchored to the bottom of the window that holds the clicked view, with no offset.
            this.host.popup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
    }
