package http;

import app.net.core.ServerUrl;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One request of the app's HTTP clients: the okhttp request they send, handed back to the callback with the
 * outcome.
 */
public final class HttpCall {
    public final Request request;

    public HttpCall(Request request) {
        this.request = request;
    }

    public static final class Builder {
        private final Request.Builder builder;

        public Builder() {
            builder = new Request.Builder();
        }

        public Builder(HttpCall call) {
            builder = call.request.newBuilder();
        }

        public Builder url(String url) {
            builder.url(ServerUrl.resolve(url));
            return this;
        }

        /** The method goes to okhttp as given, as the first commit's calls hand it; a hidden (empty) one is refused there. */
        public Builder method(String method, RequestBody body) {
            builder.method(method, body);
            return this;
        }

        public Builder post(String method, RequestBody body) {
            return method(method, body);
        }

        /** Every header is added as given; okhttp refuses a hidden (empty) name, as with the first commit's calls. */
        public Builder header(String name, String value) {
            builder.addHeader(name, value == null ? "" : value);
            return this;
        }

        public HttpCall build() {
            return new HttpCall(builder.build());
        }
    }
}
