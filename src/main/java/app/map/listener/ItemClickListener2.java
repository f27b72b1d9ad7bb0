/*
 * Callback for a clicked list row, given the clicked view and its position.
 */
package app.map.listener;

import android.view.View;

public interface ItemClickListener2 {
    void onItemClick(View view, int position);
}
