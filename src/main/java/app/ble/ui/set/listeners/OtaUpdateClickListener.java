package app.ble.ui.set.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.otaupdate.OtaUpdateActivity;
import com.selrotro.lib.smart.assistant.ble.ui.set.DeviceSetActivity;

import selbevia.obfuscator.StringDecoder;

/** Opens the firmware update page of the device. */
public final class OtaUpdateClickListener implements View.OnClickListener {

    public final DeviceSetActivity activity;

    public OtaUpdateClickListener(DeviceSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, OtaUpdateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), activity.macAddress);
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), activity.softVersion);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), bundle);
        activity.startActivity(intent);
    }
}
