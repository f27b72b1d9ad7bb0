package app.settings.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views for one entry of the parent JsonNumber. Every field except parent stays null
 * until the caller assigns it.
 */
public final class ViewHolder {

    public final JsonNumber parent; // Reference to the parent JsonNumber
    public TextView titleView; // Field for the title TextView
    public LinearLayout container; // Field for the container LinearLayout
    public String text; // Field for the text associated with the holder
    public View rootView; // Field for the root view of the holder

    /**
     * Constructor for ViewHolder
     * Initializes the holder with a reference to the parent JsonNumber
     * 
     * @param parent The parent JsonNumber
     */
    public ViewHolder(JsonNumber parent) {
        this.parent = parent;
    }

    /**
     * Constructor for ViewHolder; the byte argument is ignored
     * 
     * @param parent The parent JsonNumber
     * @param unused Ignored
     */
    public ViewHolder(JsonNumber parent, byte unused) {
        // Only the parent is kept, so this builds the same holder as the one-argument constructor.
        this(parent);
    }
}
