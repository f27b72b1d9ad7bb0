package app.veltebex.livedata;

import ble.update.download.BleApiClient;
import app.user.session.AppContextHolder;

import selbevia.obfuscator.StringDecoder;

public final class StateStringHolder {
    public final String getStateString() {
        BleApiClient bleApiClient = BleApiClient.INSTANCE;
        Object value = BleApiClient.serviceProvider.getValue();
        StringDecoder.decode(new byte[]{}, "");
        String stateString = ((AppContextHolder) value).stateString;
        StringDecoder.decode(new byte[]{}, "");
        return stateString;
    }
}
