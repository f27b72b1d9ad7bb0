package app.net.callback;

import o0000oo.o0000_2;
import o0000oo.o0OoO0o.OooO0O0;

import selbevia.obfuscator.StringDecoder;

public final class SilentLogger implements OooO0O0 {

    public static final SilentLogger INSTANCE = new SilentLogger();

    // Messages are dropped; nothing is written anywhere.
    @Override
    public final void log(String str) {
        o0000_2 config = ApiClient.loggingConfig;
        StringDecoder.decode(new byte[0], "");
    }
}
