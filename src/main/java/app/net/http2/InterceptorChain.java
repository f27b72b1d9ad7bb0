package app.net.http2;

import android.text.TextUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import app.net.http.HttpMethod;
import app.net.http.HttpUrl;
import app.net.http.Request;
import app.net.http.RequestBody;
import app.net.http.Response;
import app.net.http.StringArrayHolder;
import app.file.Logger2;

/**
 * Sends one request over HttpURLConnection and wraps the status, headers and body stream into a
 * Response. proceed requires the element at index to be an HttpInterceptor, builds a chain at
 * index plus one that only carries the request, then configures, connects, writes the body and
 * reads the response. The connection is not disconnected here; the returned Response holds its
 * open stream, so reading and closing it is left to the caller.
 */
public class InterceptorChain {

    public List<Interceptor> interceptors ;
    public  int index;
    public  Request request;

    public InterceptorChain(List<Interceptor> interceptors, int index, Request request ) {
        this.interceptors =interceptors;
        this.index =index;
        this.request =request;
    }

    /**
     * I/O errors propagate to the caller; a malformed URL is rethrown unchecked.
     */
    public Response proceed(Request request) throws Exception {

        InterceptorChain next = new InterceptorChain(interceptors, index + 1, request);
        // Throws IndexOutOfBoundsException when index is past the list, and the cast throws
        // ClassCastException for any other Interceptor type.
        Interceptor interceptor = interceptors.get(index);
        Objects.requireNonNull((HttpInterceptor)interceptor);

        Request req =  next.request;

        HttpUrl url = Objects.requireNonNull(req.url);

        URL javaUrl;
        try {
            javaUrl = new URL(url.url);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }

        HttpURLConnection conn = (HttpURLConnection)javaUrl.openConnection();
        // An unknown method name makes setRequestMethod throw ProtocolException.
        conn.setRequestMethod(req.method);
        // 仅在请求方法允许携带请求体时开启输出
        conn.setDoOutput(HttpMethod.permitsRequestBody(req.method));
        // 读取响应必须设置为true
        conn.setDoInput(true);
        // The same millisecond value bounds both connecting and each read; 0 means wait
        // indefinitely.
        conn.setConnectTimeout(req.timeout);
        conn.setReadTimeout(req.timeout);
        conn.setRequestProperty("connection", "Keep-Alive"); // 维持长链接
        conn.setRequestProperty("Charsert", "UTF-8");
        // 分块上传，块大小10K
        conn.setChunkedStreamingMode(10240);

        // 协议头按 名称、值 交替存放
        StringArrayHolder headers = req.headers;
        // For example ["Accept","a","Host","h"] gives count 2 and pairs at positions 0 and 2; an
        // odd trailing name is ignored by the integer division.
        int count = headers.namesAndValues.length / 2;
        for (int i = 0; i < count; i++){
            String[] pairs = headers.namesAndValues;
            int pos = i << 1;
            conn.setRequestProperty(pairs[pos], pairs[pos + 1]);  //添加协议头
        }

        // 添加协议数据
        RequestBody body = req.body;
        if (body != null) {
            // Runs before connect, because request properties and streaming mode cannot change
            // once connected.
            body.prepareConnection(conn);
        }

        conn.connect();

        if (body != null && HttpMethod.permitsRequestBody(req.method)) {
            // The body is written after connect and only for methods that permit one.
            body.writeBody(conn.getOutputStream()); // 携带数据
        }

        // 获取响应状态码
        int responseCode = conn.getResponseCode();
        Logger2.debug(HttpInterceptor.protocol,"responseCode = "+String.valueOf(responseCode));

        Map<String, List<String>> httpHeadersMap = conn.getHeaderFields();  // 获取响应所有头

        boolean emptyContent =
                        (responseCode >= 100 && responseCode < 200) &&
                        responseCode == 204 &&
                        responseCode == 205 &&
                        (responseCode >= 300 && responseCode < 400);

        Response rsp = null;
        boolean ok = ! emptyContent;
        if (ok) {

            // getErrorStream can return null when the server sent no error body.
            InputStream is = responseCode >= 400 ? conn.getErrorStream() : conn.getInputStream(); // 300 重定向未考虑 其它错误

            String encoding = conn.getContentEncoding();
            // The GZIPInputStream constructor reads the gzip header at once, so a body that is not
            // gzip fails here with an IOException.
            if(! TextUtils.isEmpty(encoding) && encoding.contains("gzip")){
                is = new GZIPInputStream(is);
            }

            rsp = new Response( responseCode, is,httpHeadersMap);
        }

           return rsp;
    }
}
