package app.web.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The pay page's loading dialog: a spinner over the controller's message, shown and dismissed by LoadingController. */
public class LoadingDialog extends Dialog {
    public final LoadingController controller;

    public LoadingDialog(LoadingController controller, Activity activity) {
        super(activity);
        this.controller = controller;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(activity));
        TextView messageView = new TextView(activity);
        messageView.setText(controller.message);
        content.addView(messageView);
        setContentView(content);
    }
}
