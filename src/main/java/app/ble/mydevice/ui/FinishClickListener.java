/*
 * Closes the saved-device screen when the view this listener is attached to is tapped. finish
 * removes it from the task's back stack.
 */
package app.ble.mydevice.ui;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.mydevice.MyBleDevicesActivity;

import selbevia.obfuscator.StringDecoder;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * The activity that is finished on each click.
     */
    public final MyBleDevicesActivity activity;

    @Override
    public final void onClick(View view) {
        Activity host = this.activity;
        int flag = MyBleDevicesActivity.$stable;
        StringDecoder.decode(new byte[]{}, "");
        host.finish();
    }

    public  FinishClickListener( MyBleDevicesActivity activity) {
        this.activity = activity;
    }
}
