/*
 * Holds the CategoryCallback that installed this object as an adapter host.
 */
package app.petrol.station.callback;

public class CategoryPickListener {
    public final CategoryCallback callback;

    public CategoryPickListener(CategoryCallback callback) {
        this.callback = callback;
    }
}
