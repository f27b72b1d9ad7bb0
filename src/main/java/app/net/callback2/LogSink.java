package app.net.callback2;

import o0000oo.o0000_2;

import selbevia.obfuscator.StringDecoder;

public final class LogSink implements o0000oo.o0OoO0o.OooO0O0 {
    public static final LogSink INSTANCE = new LogSink();

    @Override
    public final void log(String message) {
        // the holder and the decoded text are read but not used
        o0000_2 logHolder = HttpClient.logHolder;
        StringDecoder.decode(new byte[]{}, "");
    }
}
