/*
 * Centred dialog with cancel and connect buttons that acts on the DeviceSetActivity held by its
 * listener. Cancel dismisses that activity's actionDialog. Connect dismisses it too, then launches
 * the connecting screen with the activity's address, name, image and state when Bluetooth is on,
 * or shows a Snackbar on the activity's root view otherwise. initView runs from the BaseDialog
 * constructor and finds the views before this constructor registers the click handlers.
 */
package ble.ui.dialog;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.ble.R;
import com.selrotro.lib.smart.assistant.ble.ui.scanconnecting.DeviceConnnectingActivity;
import com.selrotro.lib.smart.assistant.ble.ui.set.DeviceSetActivity;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public class DeviceActionDialog extends BaseDialog {


    public TextView cancelButton;
    public TextView connectButton;
    public TextView titleView;


    /**
     * Must be a DeviceSetActivity.ConnectDialogListener, because onViewClicked casts it; any other
     * DialogListener throws a ClassCastException on click.
     */
    public DialogListener listener;

    public DeviceActionDialog(Context context) {
        super(context);
        cancelButton.setOnClickListener(this);
        connectButton.setOnClickListener(this);
    }

    @Override
    public void onViewClicked(View v) {
        if (null != listener) {
            if (v.getId() == R.id.textView7) {
                // The dismissed dialog is whatever actionDialog the activity holds; a null one is
                // skipped.
                Dialog dialog = ((DeviceSetActivity.ConnectDialogListener) listener).deviceSetActivity.actionDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else if (v.getId() == R.id.textView8) {
                DeviceSetActivity.ConnectDialogListener connectListener = (DeviceSetActivity.ConnectDialogListener) listener;
                Dialog dialog = connectListener.deviceSetActivity.actionDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The dialog is dismissed before the Bluetooth check, so it closes in both
                // branches.
                if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    // stringPlus turns a null device name into the text "null" rather than passing
                    // null on.
                    DeviceConnnectingActivity.launch(connectListener.deviceSetActivity.getContext2(),
                            connectListener.deviceSetActivity.macAddress, Intrinsics.stringPlus(connectListener.deviceSetActivity.deviceName, ""),
                            connectListener.deviceSetActivity.imageUrl, connectListener.deviceSetActivity.connectState);
                } else {
                    Snackbar.make(connectListener.deviceSetActivity.getBinding().rootView, StringDecoder.decode(new byte[]{}, ""), Snackbar.LENGTH_SHORT).show();
                }
            }
        }

    }

    @Override
    public void initView() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        //去掉dialog 的title
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.item_bluetooth_device2);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;

        // textView7 is cancel and textView8 is connect, matching the ids checked in onViewClicked.
        cancelButton = findViewById(R.id.textView7);
        connectButton = findViewById(R.id.textView8);
        titleView = findViewById(R.id.textView2);

    }
}
