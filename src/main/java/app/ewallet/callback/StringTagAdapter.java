/*
 * TagAdapter over a String array for a TagFlowLayout, keeping the activity and the layout it
 * belongs to; the array goes straight to the TagAdapter constructor.
 */
package app.ewallet.callback;

import com.mellavan.mssclient.ewallet.BindingCarNoActivity;
import com.mellavan.mssclient.view.flowlayout.TagFlowLayout;

import app.ewallet.core.widget.tag.TagAdapter;

public class StringTagAdapter extends TagAdapter<String> {

    public final BindingCarNoActivity activity;
    public final TagFlowLayout layout;

    public StringTagAdapter(BindingCarNoActivity activity, String[] datas,
                            TagFlowLayout layout) {
        super(datas);
        this.activity = activity;
        this.layout = layout;
    }

}
