package app.net.callback;

import android.util.Base64;

import app.location.gps.ByteMapTables;

import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public class Base64DecodeTask implements Runnable {

    public final ResponseCallback callback;

    public final String payload;

    public Base64DecodeTask(ResponseCallback callback, String str) {
        this.callback = callback;
        this.payload = str;
    }

    @Override
    public void run() {
        String decoded = ByteMapTables.decodeFirst(this.payload);
        try {
            String str = new String(Base64.decode(decoded, 0));
            ResponseCallback target = this.callback;
            target.listener.onSuccess(str);
        } catch (Exception e) {
            CommonUtils.newBuilderAfterDecode(new byte[0], "").append(StringDecoder.decode(new byte[0], "")).append(e.toString()).append(this.callback.request.request.url()).toString();
            ResponseCallback target = this.callback;
            target.listener.onFailure(target.request, new MessageException(StringDecoder.decode(new byte[0], "")));
        }
    }
}
