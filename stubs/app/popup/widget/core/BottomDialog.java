// Stand-in for the popup library's (XPopup) bottom popup, under the name the app's code gives it.
package app.popup.widget.core;

import android.content.Context;
import android.view.Gravity;

/** A popup that stands at the bottom of the screen, across its width. */
public class BottomDialog extends BaseDialog {
    public BottomDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
