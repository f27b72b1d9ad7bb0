/*
 * Handles taps on the connect screen's button for a DeviceConnnectingActivity, using the current
 * status text as the mode switch. When the text matches one string resource, it clears the chosen
 * device and rescans. When it matches another, it tries to connect to activity.targetDevice and
 * maps the returned code to a status text, a progress bar state and sometimes a toast. Any other
 * status text makes the tap do nothing.
 */
package app.ble.ui.connecting.listeners;

import android.view.View;
import android.widget.Toast;

import com.selrotro.lib.smart.assistant.ble.ui.scanconnecting.DeviceConnnectingActivity;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class ConnectButtonListener implements View.OnClickListener {
    public final DeviceConnnectingActivity activity;

    @Override
    public final void onClick(View view) {
        DeviceConnnectingActivity activity = this.activity;
        int state = DeviceConnnectingActivity.PERMISSION_REQUEST_CODE;
        StringDecoder.decode(new byte[]{}, "");
        // The button label decides whether to reset or to connect.
        if (StringUtils2.areEqual(activity.getStatusText().getText().toString(), activity.getAppContext().getResources().getText(2131755297))) {
            // Clears the stored target before refreshing the scanned list, so the connect branch
            // passes null unless targetDevice is set again.
            activity.targetDevice = null;
            activity.getConnectionManager().refreshScannedDevices();
            // Visibility 0 is View.VISIBLE, so the spinner shows and the label moves to a
            // different string resource.
            activity.getProgressBar().setVisibility(0);
            activity.getStatusText().setText(activity.getAppContext().getResources().getText(2131755295));
        } else if (StringUtils2.areEqual(activity.getStatusText().getText().toString(), activity.getAppContext().getResources().getText(2131755299))) {
            int connectGatt = activity.getConnectionManager().connectScannedDevice(activity.targetDevice);
            // Codes -6, -3 and -1 each show a long toast and hide the spinner. -3 and -1 reset the
            // label to the connect text, so the next tap takes this branch again.
            if (connectGatt == -6) {
                Toast.makeText(activity.getAppContext(), StringDecoder.decode(new byte[]{}, ""), 1).show();
                activity.getStatusText().setText(StringDecoder.decode(new byte[]{}, ""));
                // Visibility 4 is View.INVISIBLE, which hides the spinner but keeps its layout
                // space.
                activity.getProgressBar().setVisibility(4);
            } else if (connectGatt != -3) {
                // Any code other than -6, -3 and -1 ends here: the label becomes a third string
                // resource, the spinner stays visible, and the return skips the failure handling
                // below.
                if (connectGatt != -1) {
                    activity.getStatusText().setText(activity.getAppContext().getResources().getText(2131755298));
                    activity.getProgressBar().setVisibility(0);
                    return;
                }
                Toast.makeText(activity.getAppContext(), StringDecoder.decode(new byte[]{}, ""), 1).show();
                activity.getStatusText().setText(activity.getAppContext().getResources().getText(2131755299));
                activity.getProgressBar().setVisibility(4);
            } else {
                Toast.makeText(activity.getAppContext(), StringDecoder.decode(new byte[]{}, ""), 1).show();
                activity.getStatusText().setText(activity.getAppContext().getResources().getText(2131755299));
                activity.getProgressBar().setVisibility(4);
            }
        }
    }

    public ConnectButtonListener(DeviceConnnectingActivity activity) {
        this.activity = activity;
    }
}
