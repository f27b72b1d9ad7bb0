package app.ble.callback;

import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;
import com.selrotro.lib.smart.assistant.veltebex.network.command.AbstractCommend;

/**
 * Forwards command notifications from the SDK to every DeviceEventListener in the manager's
 * stateListeners. Send responses go to onDeviceSendResult, and ability support info goes to
 * noGetDeviceSupportInfor. No thread switch happens here.
 */
public class CommandCallback implements AbstractCommend.WriteNotice {
    public final BleDeviceManager2 manager;

    public CommandCallback(BleDeviceManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        // 将命令发送结果通知监听者
        for (DeviceEventListener effect: manager.stateListeners){
            effect.onDeviceSendResult(response);
        }
    }

    /**
     * Raw data and Opus callbacks have empty bodies, so they reach no listener through this class.
     */
    @Override
    public void onDataReceived(int i, byte[] data) {
    }

    @Override
    public void onDeviceSupport(AbilitySupportBean abilitySupportBean) {
        for (DeviceEventListener effect :manager.stateListeners){
            effect.noGetDeviceSupportInfor(abilitySupportBean);
        }
    }

    @Override
    public void onOpusReturn(short[] data) {
    }
}
