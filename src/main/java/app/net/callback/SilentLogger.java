package app.net.callback;

import okhttp3.MediaType;
import okhttp3.logging.HttpLoggingInterceptor;

import selbevia.obfuscator.StringDecoder;

public final class SilentLogger implements HttpLoggingInterceptor.Logger {

    public static final SilentLogger INSTANCE = new SilentLogger();

    // Messages are dropped; nothing is written anywhere.
    @Override
    public final void log(String str) {
        MediaType config = ApiClient.jsonType;
        StringDecoder.decode(new byte[0], "");
    }
}
