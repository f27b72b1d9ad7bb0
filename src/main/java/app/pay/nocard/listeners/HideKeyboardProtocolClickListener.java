/*
 * Opens the user protocol from a BankPayPanel. It first builds the instalment view's body, then
 * hides the soft keyboard for the panel's window. It then passes the agree-protocol view's link
 * title and URL to submitInput.
 */
package app.pay.nocard.listeners;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class HideKeyboardProtocolClickListener implements
        View.OnClickListener {
    public final BankPayPanel panel;

    public HideKeyboardProtocolClickListener(BankPayPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        panel.instalmentView.onBuildBody();
        InputMethodManager imm = (InputMethodManager) panel.context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The flag value 0 asks for no extra hide options.
        imm.hideSoftInputFromWindow(panel.getWindowToken(), 0);
        String tag = panel.eventPrefix + "_open_user_protocol";
        panel.submitInput(panel.agreeProtocolView.hrefTitle,
                          panel.agreeProtocolView.hrefUrl, false, false);
    }

}
