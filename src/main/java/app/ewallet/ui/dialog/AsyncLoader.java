package app.ewallet.ui.dialog;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame that a screen's content is wrapped in.
 */
public class AsyncLoader extends FrameLayout {

    public AsyncLoader(Context context) {
        super(context);
    }
}
