package app.net.http;

import app.net.http2.InterceptorChain;

/** One request, run on the caller's thread by execute. */
public final class Call {
    public final DispatcherHolder dispatcher;
    public final Request request;

    public Call(DispatcherHolder dispatcher, Request request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    /** The answer, or null for one with no content. */
    public Response execute() throws Exception {
        return new InterceptorChain(dispatcher.interceptors, 0, request).proceed(request);
    }
}
