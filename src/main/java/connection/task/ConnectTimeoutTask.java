/*
 * TimerTask that, when it fires, logs the logic device's ConnectTimeOut value with a suffix and
 * then calls connectFailAction on the device. A connection attempt whose timer runs out is
 * therefore handled as a failure.
 */
package connection.task;

import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLELogicDevice;

import java.util.TimerTask;


import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public class ConnectTimeoutTask extends TimerTask {
    public final BLELogicDevice.ConnectAction connection;

    public ConnectTimeoutTask(BLELogicDevice.ConnectAction connectAction) {
        this.connection = connectAction;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.connection.logicDevice.ConnectTimeOut);
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        // The logic device must also be a BLEAppDevice, or this cast throws and connectFailAction
        // is never reached.
        CommonUtils.logDeviceToSd(sb, (BLEAppDevice) this.connection.logicDevice, 5);
        this.connection.logicDevice.connectFailAction(StringDecoder.decode(new byte[]{}, ""));
    }
}
