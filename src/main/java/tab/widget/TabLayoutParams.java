package tab.widget;

import android.view.ViewGroup;

/**
 * Layout parameters of a tab item inside the bottom tab bar.
 */
public final class TabLayoutParams extends ViewGroup.LayoutParams {

    public TabLayoutParams(int width, int height) {
        super(width, height);
    }
}
