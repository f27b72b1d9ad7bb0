// Stand-in for the popup library's (XPopup) size helpers, under the name the cart's sku popup gives them.
package app.popup.lib.util;

import android.content.Context;
import android.view.ViewGroup;

public class ClickTask {

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Keeps the popup's content within the greatest width and height it is given (0: no limit). */
    public static void applyPopupSize(ViewGroup content, int maxWidth, int maxHeight) {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params == null) {
            return;
        }
        if (maxWidth > 0 && (params.width < 0 || params.width > maxWidth)) {
            params.width = maxWidth;
        }
        if (maxHeight > 0 && params.height > maxHeight) {
            params.height = maxHeight;
        }
        content.setLayoutParams(params);
    }
}
