package app.veltebex.livedata;

import ble.update.download.BleApiClient;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

/** The device repository that the device models hold lazily; its requests carry the account as their state. */
public final class ContextTask {
    public final String getStateString() {
        BleApiClient bleApiClient = BleApiClient.instance;
        Object value = BleApiClient.serviceProvider.getValue();
        StringDecoder.decode(new byte[]{}, "");
        String stateString = ((UserSession) value).getAccount();
        StringDecoder.decode(new byte[]{}, "");
        return stateString;
    }
}
