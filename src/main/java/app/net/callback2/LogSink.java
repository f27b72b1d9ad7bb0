package app.net.callback2;

import okhttp3.MediaType;
import okhttp3.logging.HttpLoggingInterceptor;

import selbevia.obfuscator.StringDecoder;

public final class LogSink implements HttpLoggingInterceptor.Logger {
    public static final LogSink INSTANCE = new LogSink();

    @Override
    public final void log(String message) {
        // the holder and the decoded text are read but not used
        MediaType logHolder = HttpClient.MEDIA_TYPE;
        StringDecoder.decode(new byte[]{}, "");
    }
}
