package app.settings.links;

import android.view.View;

/**
 * Sends clicks to LinkSection.handleClick together with the clicked view, so one instance can
 * serve several views.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final LinkSection owner; // Reference to the LinkSection

    /**
     * Constructor for ViewClickListener
     * 
     * @param owner The LinkSection instance
     */
    public ViewClickListener(LinkSection owner) {
        this.owner = owner;
    }

    /**
     * Handles the click event on the view
     * 
     * @param v The view that was clicked
     */
    @Override
    public final void onClick(View v) {
        LinkSection.handleClick(owner, v); // Delegate to the handleClick method
    }
}
