/*
 * Relays a list item click, with its parent, view, position and id unchanged, to each listener in
 * the owning PopupMenuView's itemClickListeners, in list order.
 */
package app.ui.form;

import android.view.View;
import android.widget.AdapterView;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener
{
    public final PopupMenuView owner;
    
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        for (AdapterView.OnItemClickListener l : owner.itemClickListeners)
        {
            l.onItemClick(parent, view, position, id);
        }
    }
    
    public PopupItemClickListener(PopupMenuView popupMenuDialog)
    {
        this.owner = popupMenuDialog;
    }
}
