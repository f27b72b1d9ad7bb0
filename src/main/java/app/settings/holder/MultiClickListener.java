package app.settings.holder;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Passes one click on to every listener the owner holds, in list order. An empty list means the
 * click does nothing.
 */
public final class MultiClickListener implements View.OnClickListener {

    public final ListenerOwner owner; // Reference to the ListenerOwner

    /**
     * Constructor for MultiClickListener
     * 
     * @param owner The ListenerOwner instance
     */
    public MultiClickListener(ListenerOwner owner) {
        this.owner = owner;
    }

    /**
     * Handles the click event by invoking all registered listeners
     * 
     * @param view The view that was clicked
     */
    @Override
    public final void onClick(View view) {
        // The cast requires getListeners to return an ArrayList. Adding or removing listeners
        // during this loop makes the iterator throw.
        Iterator<View.OnClickListener> it = ((ArrayList<View.OnClickListener>) ListenerOwner.getListeners(owner)).iterator(); // Get all listeners
        while (it.hasNext()) {
            it.next().onClick(view); // Invoke each listener's onClick method
        }
    }
}
