/*
 * A full-width confirm dialog for the OTA flow, built on AlertDialogFragment. onCreateView
 * inflates dialog_ota_confirm and keeps its confirm and cancel buttons in fields. It wires confirm
 * to an OtaDisconnectListener and cancel to a DialogDismissListener, and both receive this
 * fragment. onStart then reshapes the dialog window to the full screen width and the height of its
 * content, centers it and dims what lies behind it. onPause dismisses the dialog, so it closes
 * whenever the host leaves the foreground.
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

public final class OtaConfirmDialog extends AlertDialogFragment {

    public static final int DEFAULT_CODE = 0;

    /**
     * Assigned from the inflated layout in onCreateView and null before that call.
     */
    public Button confirmButton;
    public Button cancelButton;
    public Listener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");

        // getDialog() is null when the fragment is not shown as a dialog. The title feature must
        // be requested before content is set, which is why this comes first.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // With a null parent the root view's layout_ params are not applied, so onStart sizes the
        // window instead.
        View view = inflater.inflate(R.layout.dialog_ota_confirm, null);
        StringDecoder.decode(new byte[]{}, "");

        // findViewById returns null if the layout lacks this ID, and casting null to Button still
        // succeeds.
        View findViewById = view.findViewById(R.id.confirm_Button1);
        StringDecoder.decode(new byte[]{}, "");

        Button confirm = (Button) findViewById;
        StringDecoder.decode(new byte[]{}, "");
        this.confirmButton = confirm;

        View findViewById2 = view.findViewById(R.id.cancel_Button);
        StringDecoder.decode(new byte[]{}, "");

        Button cancel = (Button) findViewById2;
        StringDecoder.decode(new byte[]{}, "");
        this.cancelButton = cancel;

        View findViewById3 = view.findViewById(R.id.close_button);
        StringDecoder.decode(new byte[]{}, "");

        ImageView imageView = (ImageView) findViewById3;
        StringDecoder.decode(new byte[]{}, "");

        View findViewById4 = view.findViewById(R.id.message_view);
        StringDecoder.decode(new byte[]{}, "");

        TextView firmwareVersionTextView = (TextView) findViewById4;
        StringDecoder.decode(new byte[]{}, "");

        Button button = confirmButton;
        if (button == null) {
            StringDecoder.decode(new byte[]{}, "");
            button = null;
        }
        // The confirm listener gets this fragment, so it can act on the dialog when confirm is
        // tapped.
        button.setOnClickListener(new OtaDisconnectListener(this));

        Button button2 = cancelButton;
        if (button2 == null) {
            StringDecoder.decode(new byte[]{}, "");
            button2 = null;
        }
        // Cancel is handled by a DialogDismissListener built on this same fragment.
        button2.setOnClickListener(new DialogDismissListener(this));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here means the dialog is not shown again when the host activity resumes.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // The window is null when there is no dialog, and every window step below checks for that.
        Window window = dialog == null ? null : dialog.getWindow();

        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Zero decor padding lets the content reach the window edges, so the MATCH_PARENT
                // width below really spans the screen.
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
            // 17 is Gravity.CENTER (CENTER_VERTICAL 16 | CENTER_HORIZONTAL 1), which centers the
            // dialog on both axes.
            layoutParams.gravity = 17;
        }

        if (layoutParams != null) {
            // dimAmount runs from 0 to 1, and 0.3 darkens the content behind the dialog by 30
            // percent.
            layoutParams.dimAmount = 0.3f;
        }

        if (window != null) {
            // Edits to the attributes take effect only once they are written back with
            // setAttributes.
            window.setAttributes(layoutParams);
        }
        if (window != null) {
            // A ColorDrawable made with no color is transparent, so only the inflated layout's own
            // background is visible.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Declares no methods. ActivityConfirmListener implements it to pair an OtaUpdateActivity with
     * this dialog.
     */
    public interface Listener {
    }
}
