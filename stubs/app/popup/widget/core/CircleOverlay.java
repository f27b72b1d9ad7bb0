// Stand-in for the popup library's (XPopup) popup options, under the name the app's code gives them.
package app.popup.widget.core;

import android.view.View;

/** How a popup may be closed (by the back key, by a touch outside its content), the view it stands by, its greatest height. */
public class CircleOverlay {
    public Boolean dismissOnBack = Boolean.TRUE;
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
    public View atView;
    public int maxHeight;
}
