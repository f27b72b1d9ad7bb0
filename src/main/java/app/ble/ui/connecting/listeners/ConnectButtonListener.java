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
        int state = DeviceConnnectingActivity.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{}, "");
        // The button label decides whether to reset or to connect.
        if (StringUtils2.areEqual(activity.getConnectButton().getText().toString(), activity.getActivityContext().getResources().getText(2131755297))) {
            activity.selectedDevice = null;
            activity.getDeviceManager().reset();
            activity.getProgressView().setVisibility(0);
            activity.getConnectButton().setText(activity.getActivityContext().getResources().getText(2131755295));
        } else if (StringUtils2.areEqual(activity.getConnectButton().getText().toString(), activity.getActivityContext().getResources().getText(2131755299))) {
            int connectGatt = activity.getDeviceManager().connect(activity.selectedDevice);
            if (connectGatt == -6) {
                Toast.makeText(activity.getActivityContext(), StringDecoder.decode(new byte[]{}, ""), 1).show();
                activity.getConnectButton().setText(StringDecoder.decode(new byte[]{}, ""));
                activity.getProgressView().setVisibility(4);
            } else if (connectGatt != -3) {
                if (connectGatt != -1) {
                    activity.getConnectButton().setText(activity.getActivityContext().getResources().getText(2131755298));
                    activity.getProgressView().setVisibility(0);
                    return;
                }
                Toast.makeText(activity.getActivityContext(), StringDecoder.decode(new byte[]{}, ""), 1).show();
                activity.getConnectButton().setText(activity.getActivityContext().getResources().getText(2131755299));
                activity.getProgressView().setVisibility(4);
            } else {
                Toast.makeText(activity.getActivityContext(), StringDecoder.decode(new byte[]{}, ""), 1).show();
                activity.getConnectButton().setText(activity.getActivityContext().getResources().getText(2131755299));
                activity.getProgressView().setVisibility(4);
            }
        }
    }

    public ConnectButtonListener(DeviceConnnectingActivity activity) {
        this.activity = activity;
    }
}
