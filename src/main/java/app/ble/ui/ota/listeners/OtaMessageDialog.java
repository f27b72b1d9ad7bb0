/*
 * A full-width message dialog for the OTA flow, built on AlertDialogFragment. The caller fills the
 * public message field before the view is created. onCreateView inflates dialog_ota_message, keeps
 * the action button and message TextView in fields and shows message only when it is non-empty. It
 * also wires the action button to a DialogCancelListener that receives this fragment. onStart
 * gives the window the screen width, content height, centered gravity and a light dim, and onPause
 * dismisses the dialog.
 */
package app.ble.ui.ota.listeners;

import com.selrotro.lib.smart.assistant.ble.R;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import lib.ui.dialog.AlertDialogFragment;
import selbevia.obfuscator.StringDecoder;

public final class OtaMessageDialog extends AlertDialogFragment {

    /**
     * Read only once, in onCreateView. Changing it after the view exists does not update the shown
     * text.
     */
    public String message = "";
    public Button actionButton;
    /**
     * Holds the message_view TextView once onCreateView has run.
     */
    public TextView messageView;

    public static final int DEFAULT_CODE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");

        // getDialog() can be null, and the title must be removed before content is set.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // Inflated with no parent, so the root's layout_ params are ignored and onStart sets the
        // window size.
        View view = inflater.inflate(R.layout.dialog_ota_message, null);
        StringDecoder.decode(new byte[]{}, "");

        View findViewById = view.findViewById(R.id.action_button);
        StringDecoder.decode(new byte[]{}, "");

        Button button1 = (Button) findViewById;
        StringDecoder.decode(new byte[]{}, "");
        actionButton = button1;

        View findViewById2 = view.findViewById(R.id.close_button);
        StringDecoder.decode(new byte[]{}, "");

        ImageView imageView = (ImageView) findViewById2;
        StringDecoder.decode(new byte[]{}, "");

        View findViewById3 = view.findViewById(R.id.message_view);
        StringDecoder.decode(new byte[]{}, "");

        TextView textView = (TextView) findViewById3;
        StringDecoder.decode(new byte[]{}, "");
        messageView = textView;

        Button button2 = actionButton;
        if (button2 == null) {
            StringDecoder.decode(new byte[]{}, "");
            button2 = null;
        }
        // Tapping the action button goes through a DialogCancelListener built on this fragment.
        button2.setOnClickListener(new DialogCancelListener(this));

        // Any message of length 1 or more replaces the text. An empty message leaves whatever text
        // the layout defines.
        if (message.length() > 0) {
            TextView textView2 = messageView;
            if (textView2 == null) {
                StringDecoder.decode(new byte[]{}, "");
                textView2 = null;
            }
            textView2.setText(message);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause closes the dialog whenever the host activity leaves the foreground.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // The window is null without a dialog, so each step below is guarded.
        Window window = dialog == null ? null : dialog.getWindow();

        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
                decorView.setPadding(0, 0, 0, 0);
            }
        }

        WindowManager.LayoutParams layoutParams = window == null ? null : window.getAttributes();

        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = getActivity();
        WindowManager windowManager = activity != null ? activity.getWindowManager() : null;

        Display defaultDisplay = windowManager != null ? windowManager.getDefaultDisplay() : null;
        if (defaultDisplay != null) {
            defaultDisplay.getMetrics(metrics);
        }

        if (layoutParams != null) {
            layoutParams.width = -1; // ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (layoutParams != null) {
            layoutParams.height = -2; // ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (layoutParams != null) {
            // 17 is Gravity.CENTER, the combination of vertical 16 and horizontal 1.
            layoutParams.gravity = 17;
        }

        if (layoutParams != null) {
            // 0.3 dims the activity behind the dialog by 30 percent on a 0 to 1 scale.
            layoutParams.dimAmount = 0.3f;
        }

        if (window != null) {
            // Attribute changes apply only after they are written back here.
            window.setAttributes(layoutParams);
        }
        if (window != null) {
            // The colorless ColorDrawable is transparent, leaving the layout's background as the
            // only one drawn.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, savedInstanceState);
    }
}
