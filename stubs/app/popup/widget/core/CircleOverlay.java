// Stand-in for the popup library's (XPopup) popup options, under the name the app's code gives them.
package app.popup.widget.core;

import android.view.View;

import app.popup.interfaces.PopupCallback;

/**
 * How a popup may be closed (by the back key, by a touch outside its content), the view it stands by, its greatest height,
 * whether it dims what lies behind it (shadow), whether its window spans the screen's width whatever the popup's own
 * greatest width (fullScreen), and who hears it dismissed.
 */
public class CircleOverlay {
    public Boolean dismissOnBack = Boolean.TRUE;
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
    public View atView;
    public int maxHeight;
    public Boolean shadow = Boolean.TRUE;
    public Boolean fullScreen = Boolean.FALSE;
    public PopupCallback clickListener;
}
