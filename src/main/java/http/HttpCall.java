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

        /** A method whose name is hidden (empty) is GET without a body and POST with one. */
        public Builder method(String method, RequestBody body) {
            if (method == null || method.isEmpty()) {
                method = body == null ? "GET" : "POST";
            }
            builder.method(method, body);
            return this;
        }

        public Builder post(String method, RequestBody body) {
            return method(method, body);
        }

        /** A header whose name is hidden (empty) is not sent. */
        public Builder header(String name, String value) {
            if (name != null && !name.isEmpty()) {
                builder.addHeader(name, value == null ? "" : value);
            }
            return this;
        }

        public HttpCall build() {
            return new HttpCall(builder.build());
        }
    }
}
