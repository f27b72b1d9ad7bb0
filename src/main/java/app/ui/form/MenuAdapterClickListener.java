/*
 * Forwards a click to every listener in the given ItemListAdapter's clickListeners, in list order,
 * reading the list at click time.
 */
package app.ui.form;

import android.view.View;

public final class MenuAdapterClickListener implements View.OnClickListener
{
    public final ItemListAdapter adapter;
    
    @Override
    public final void onClick(View v)
    {
        for (View.OnClickListener l : adapter.clickListeners)
        {
            l.onClick(v);
        } 
    }
    
    public MenuAdapterClickListener(ItemListAdapter popupMenuDialog)
    {
        this.adapter = popupMenuDialog;
    }
}
