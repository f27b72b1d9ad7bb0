package app.ble.ui.set.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.set.ChangeDeviceNameActivity;
import com.selrotro.lib.smart.assistant.ble.ui.set.DeviceSetActivity;

import selbevia.obfuscator.StringDecoder;

/** Opens the rename page; its answer (request 1) comes back to the settings page with the new name. */
public final class ChangeNameClickListener implements View.OnClickListener {

    public final DeviceSetActivity activity;

    public ChangeNameClickListener(DeviceSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ChangeDeviceNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), activity.deviceName);
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), activity.macAddress);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), bundle);
        activity.startActivityForResult(intent, 1);
    }
}
