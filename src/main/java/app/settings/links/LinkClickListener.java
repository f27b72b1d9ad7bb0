package app.settings.links;

import android.view.View;

/**
 * Opens the section's anchor through its callback, passing the anchor's title and href attributes.
 */
public final class LinkClickListener implements View.OnClickListener {

    public final LinkSection owner; // Reference to the LinkSection

    /**
     * Constructor for LinkClickListener
     * 
     * @param owner The LinkSection instance
     */
    public LinkClickListener(LinkSection owner) {
        this.owner = owner;
    }

    /**
     * Handles the click event on the view
     * 
     * @param v The view that was clicked
     */
    @Override
    public final void onClick(View v) {
        // The callback is read once, so the null check and the open call use the same reference.
        // With no callback the click is ignored and no attribute is read.
        LinkCallback callback = owner.callback;
        if (callback != null) { // Check if the callback is not null
            // Get the title attribute from the anchor
            String title = Attributes.getAttribute(LinkSection.getAnchor(owner), "title");
            // Get the href attribute from the anchor
            String href = Attributes.getAttribute(LinkSection.getAnchor(owner), "href");
            // Call the open method on the callback with the title and href
            callback.open(title, href);
        }
    }
}
