/*
 * TagFlowLayout tag click listener that holds a BindingCarNoActivity and declares no methods of
 * its own.
 */
package app.ewallet.callback;

import com.mellavan.mssclient.ewallet.BindingCarNoActivity;
import com.mellavan.mssclient.view.flowlayout.TagFlowLayout;

public class TagClickListener implements TagFlowLayout.OnTagClickListener {

    public final BindingCarNoActivity activity;

    public TagClickListener(BindingCarNoActivity activity) {
        this.activity = activity;
    }

}
