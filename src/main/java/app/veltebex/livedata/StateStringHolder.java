package app.veltebex.livedata;

import ble.update.download.BleApiClient;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public final class StateStringHolder {
    public final String getStateString() {
        BleApiClient bleApiClient = BleApiClient.instance;
        Object value = BleApiClient.serviceProvider.getValue();
        StringDecoder.decode(new byte[]{}, "");
        String stateString = ((UserSession) value).getAccount();
        StringDecoder.decode(new byte[]{}, "");
        return stateString;
    }
}
