/*
 * Wraps a possibly null OkHttp Response with accessors that tolerate the null.
 */
package app.http.client;

import java.io.IOException;

import okhttp3.Response;

public final class HttpResponse2 {
    public Response response;

    public HttpResponse2(Response httpResponse) {
        this.response = httpResponse;
    }

    /**
     * Returns 0 when there is no response.
     */
    public final int getCode() {
        Response httpResponse = this.response;
        return httpResponse != null ? httpResponse.code() : 0;
    }

    /**
     * Returns null when there is no response or body, or when reading throws IOException; call it
     * once per response, since an OkHttp body can be consumed only once.
     */
    public final String getBody() {
        String str = null;
        try {
            if (!(this.response == null || this.response.body() == null)) {
                str = this.response.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }
}
