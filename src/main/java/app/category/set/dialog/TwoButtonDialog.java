/*
 * Centered, untitled dialog with a transparent background that shows a title, a message, and
 * cancel and confirm views. setupViews inflates the layout and finds all four views, and
 * handleClick maps the id of the clicked view to onCancel or onConfirm on the listener.
 */
package app.category.set.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selrotro.app.smart.assistant.R;

import app.ui.base.BaseDialog;

public class TwoButtonDialog extends BaseDialog {

    public TextView cancelButton;
    public TextView confirmButton;
    public TextView messageText;
    public TextView titleText;
    public OnDialogActionListener listener;

    public TwoButtonDialog(Context context) {
        super(context);
        // Both buttons are assigned only in setupViews, which must therefore have run before these
        // calls.
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void setupViews() {
        Window window = getWindow();
        // This must come before setContentView, because Android refuses feature requests after
        // content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(2131493387);
        window.getAttributes().gravity = Gravity.CENTER;

        cancelButton = (TextView) findViewById(2131298479);
        confirmButton = (TextView) findViewById(2131298490);
        messageText = (TextView) findViewById(2131298530);
        titleText = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void handleClick(View view) {
        // With no listener assigned, clicks on either button do nothing.
        if (listener != null) {
            if (view.getId() == 2131298479) {
                listener.onCancel();
            } else if (view.getId() == 2131298490) {
                listener.onConfirm();
            }
        }
    }
}
