/*
 * Forwards each click to the PasswordPopupWindow's listener as onViewClick with the clicked view,
 * and does nothing when no listener is set.
 */
package app.popup.password;

import android.view.View;

public class OkClickListener implements View.OnClickListener {

    public final PasswordPopupWindow popup;

    public OkClickListener(final PasswordPopupWindow popup){
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (this.popup.listener != null) {
            this.popup.listener.onViewClick(v);
        }
    }
}
