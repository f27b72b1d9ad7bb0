package tab.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One item of the bottom tab bar: its label with the icon above it.
 */
public final class TabItemView extends AppCompatTextView {

    public TabItemView(Context context) {
        super(context);
    }
}
