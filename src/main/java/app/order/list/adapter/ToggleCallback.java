/*
 * Receives a row position and an on or off flag for it.
 */
package app.order.list.adapter;

public interface ToggleCallback {
    void onToggle(int position, boolean on);
}
