/*
 * Click handler that sends its LoginPayView back to page 2 through popToPage, whichever view was
 * clicked.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener
{
    public final LoginPayView controller;
    
    public ButtonClickListener(final LoginPayView controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onClick(final View view) {
        this.controller.popToPage(2);
    }
}
