/*
 * Centred dialog with a transparent background, a message view and one confirm button whose click
 * runs the Action listener when one is set. initView runs from the BaseDialog constructor and
 * finds the views before this constructor wires the button.
 */
package ble.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.ble.R;

public class ConfirmDialog extends BaseDialog {


    public TextView confirmButton;

    public TextView messageView;


    public Action listener;

    public ConfirmDialog(Context context) {
        super(context);
        // confirmButton is already assigned here because initView ran inside super(context).
        confirmButton.setOnClickListener(this);

    }

    @Override
    public void onViewClicked(View v) {
        if (null != listener) {
            // Clicks on other views, and any click while no listener is set, do nothing.
            if (v.getId() == R.id.button2) {
                listener.run();
            }
        }

    }

    @Override
    public void initView() {
        Window window = getWindow();
        // Android only accepts requestFeature before content is set, so this call must stay ahead
        // of setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        //去掉dialog 的title
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.widget_custom_dialog11);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        confirmButton = findViewById(R.id.button2);
        messageView = findViewById(R.id.textView2);

    }


}
