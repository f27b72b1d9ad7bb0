package app.ble.callback;

import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;

/**
 * Runnable that delivers one AbilitySupportBean to every DeviceEventListener in the manager's
 * stateListeners, reached through the handler. It does the same fan-out as
 * CommandCallback.onDeviceSupport, but as a task that can be posted to a thread.
 */
public class SupportInfoTask implements Runnable {

    public final BleMessageHandler handler;
    public final AbilitySupportBean bean;

    public SupportInfoTask(BleMessageHandler handler, AbilitySupportBean bean) {
        this.handler = handler;
        this.bean = bean;
    }

    @Override
    public void run() {
        for (DeviceEventListener it :handler.manager.stateListeners){
            it.noGetDeviceSupportInfor(bean);
        }
    }
}
