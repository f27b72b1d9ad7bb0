/*
 * Forwards a click to each listener in the owning PopupMenuView's clickListeners, in list order,
 * reading the list at click time.
 */
package app.ui.form;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener
{
    public final PopupMenuView owner;
    
    @Override
    public final void onClick(View v)
    {
        for (View.OnClickListener l : owner.clickListeners)
        {
            l.onClick(v);
        } 
    }
    
    public PopupClickListener(PopupMenuView popupMenuDialog)
    {
        this.owner = popupMenuDialog;
    }
}
