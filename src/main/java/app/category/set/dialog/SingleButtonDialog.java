/*
 * Centered, untitled dialog with a transparent background, a message text and one confirm view.
 * setupViews inflates the layout and finds both views, and handleClick passes a confirm click on
 * to the listener that callers assign after construction.
 */
package app.category.set.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.ui.base.BaseDialog;

public class SingleButtonDialog extends BaseDialog {

    public TextView confirmButton;
    public TextView messageText;
    public OnConfirmListener listener;

    public SingleButtonDialog(Context context) {
        super(context);
        // confirmButton is assigned only in setupViews, so that method must have run by this
        // point, or this call throws.
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void setupViews() {
        Window window = getWindow();
        // This is requested before setContentView, because Android rejects window feature requests
        // once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(2131493383);
        window.getAttributes().gravity = Gravity.CENTER;

        confirmButton = (TextView) findViewById(2131297891);
        messageText = (TextView) findViewById(2131298530);
    }

    @Override
    public void handleClick(View view) {
        // Clicks are ignored while no listener has been assigned.
        if (listener != null) {
            if (view.getId() == 2131297891) {
                listener.onConfirm();
            }
        }
    }
}
