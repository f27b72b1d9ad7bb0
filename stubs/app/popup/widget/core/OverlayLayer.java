// Stand-in for the popup library's (XPopup) popup attached to a view, under the name the app's code gives it.
package app.popup.widget.core;

import android.content.Context;

/** A popup shown beside a view. */
public class OverlayLayer extends BaseDialog {
    public OverlayLayer(Context context) {
        super(context);
    }
}
