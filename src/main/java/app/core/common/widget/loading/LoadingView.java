package app.core.common.widget.loading;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Content of the loading dialogs: a spinner over a line of text. */
public class LoadingView extends LinearLayout {
    public final TextView messageView;

    public LoadingView(Context context, String message) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView);
    }
}
