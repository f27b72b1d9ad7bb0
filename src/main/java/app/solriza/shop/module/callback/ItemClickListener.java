/*
 * Row click listener that BaseTask attaches on each bind; onClick has an empty body.
 */
package app.solriza.shop.module.callback;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public ItemClickListener(BaseTask baseTask) {
    }

    @Override
    public void onClick(View arg0) {

    }
}
