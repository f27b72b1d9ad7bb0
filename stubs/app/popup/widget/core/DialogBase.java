// Stand-in for the popup library's (XPopup) centred popup, under the name the app's code gives it.
package app.popup.widget.core;

import android.content.Context;

/** A popup shown in the middle of the screen. */
public class DialogBase extends BaseDialog {
    public DialogBase(Context context) {
        super(context);
    }
}
