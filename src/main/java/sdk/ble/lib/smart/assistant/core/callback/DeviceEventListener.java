/*
 * Callback contract through which device events reach a listener: reported abilities, lists of
 * found scan devices, an error code with text, received intents, plain messages and a reset
 * signal.
 */
package sdk.ble.lib.smart.assistant.core.callback;

import android.content.Intent;

import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;

import java.util.List;

public interface DeviceEventListener {
    void onAbilityReceived(AbilitySupportBean abilitySupportBean);

    void onDevicesFound(List<ScanBluetoothDevice> list);

    void onErrorCode(int i, String str);

    void onIntentReceived(Intent intent);

    void onMessage(String str);

    void onReset();
}
