/*
 * Single-method callback that receives an int position.
 */
package app.client.core.order.adapter;

public interface PositionListener {
    void onPositionClick(int i);
}
