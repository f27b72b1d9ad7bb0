// Stand-in for the popup library's (XPopup) freely placed popup, under the name the app's code gives it.
package app.popup.widget.core;

import android.content.Context;

/** A popup shown at a given place. */
public class PolygonOverlay extends BaseDialog {
    public PolygonOverlay(Context context) {
        super(context);
    }
}
