package app.net.http;

/** One HTTP request as RequestBuilder makes it; timeout bounds connecting and each read, in ms. */
public final class Request {
    public final HttpUrl url;
    public final String method;
    public final int timeout;
    public final StringArrayHolder headers;
    public final RequestBody body;
    public final String tag;

    Request(RequestBuilder builder) {
        this.url = new HttpUrl(builder.url);
        this.method = builder.method;
        this.timeout = builder.timeout;
        this.headers = new StringArrayHolder(builder.headers.toArray(new String[0]));
        this.body = builder.body;
        this.tag = builder.tag;
    }
}
