package connection.task;

import app.log.Logger;

import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLELogicDevice;

import java.util.TimerTask;


import selbevia.obfuscator.StringDecoder;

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
        Logger.log(5, sb.append((BLEAppDevice) this.connection.logicDevice).toString());
        this.connection.logicDevice.connectFailAction(StringDecoder.decode(new byte[]{}, ""));
    }
}
