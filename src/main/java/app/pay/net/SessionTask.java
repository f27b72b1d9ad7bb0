/*
 * Posts a string body over HTTP or HTTPS and publishes the reply through shared PaySession fields
 * rather than its return value. compute clears PaySession.decrypted, builds a fresh client, and
 * sends the session token and cookie as headers. A non-empty reply goes into decrypted. An empty
 * reply or a failure nulls both decrypted and request, so a poller can tell a finished failure
 * from a call still pending. Afterwards any JSESSIONID cookie replaces PaySession.name for the
 * next request.
 */
package app.pay.net;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;

import app.pay.codec.Storage;
import app.pay.config.PaySession;

import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.ContentProducer;
import org.apache.http.entity.EntityTemplate;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpProtocolParams;

public class SessionTask extends NetworkTask
{
  /**
   * Trimmed before use, so surrounding whitespace in the address does no harm.
   */
  public String url;
  public String body;
  
  public SessionTask(final TaskListener taskListener, final String url, final String body) {
    super(null);
    this.url = url;
    this.body = body;
  }
  
  @Override
  public Object compute() throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
    // Cleared first so that a reply from an earlier request cannot be taken for this one's while
    // the caller polls.
    PaySession.decrypted = null;
    final SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
    socketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
    final BasicHttpParams basicHttpParams = new BasicHttpParams();
    HttpProtocolParams.setVersion(basicHttpParams, HttpVersion.HTTP_1_1);
    HttpProtocolParams.setContentCharset(basicHttpParams, "UTF-8");
    final SchemeRegistry schemeRegistry = new SchemeRegistry();
    schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
    schemeRegistry.register(new Scheme("https", socketFactory, 443));
    final DefaultHttpClient defaultHttpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(basicHttpParams, schemeRegistry), basicHttpParams);
    // Values are in milliseconds: 90000 allows 90 seconds to connect, while a read may wait up to
    // 1000000, about 16.7 minutes.
    defaultHttpClient.getParams().setIntParameter("http.connection.timeout", 90000);
    defaultHttpClient.getParams().setIntParameter("http.socket.timeout", 1000000);
    defaultHttpClient.getParams().setIntParameter("http.socket.buffer-size", 4096);
    final HttpPost httpPost = new HttpPost(this.url.trim());
    // Both headers carry state left by earlier calls; the cookie value is the JSESSIONID pair
    // captured at the end of this method.
    httpPost.setHeader("sessionId", PaySession.token);
    httpPost.setHeader("cookie", PaySession.name);
    final BodyProducer contentProducer = new BodyProducer();
    contentProducer.content = this.body;
    httpPost.setEntity(new EntityTemplate(contentProducer));
    final BasicResponseHandler basicResponseHandler = new BasicResponseHandler();
    try {
      // BasicResponseHandler returns the body as a string and throws for status codes of 300 or
      // above, which lands in the catch below.
      final String result = defaultHttpClient.execute(httpPost, basicResponseHandler);
      final String storageDir = Storage.storageDir;
      if (result == null || result.equals("")) {
        PaySession.decrypted = null;
        PaySession.request = null;
      }
      else {
        PaySession.decrypted = result;
      }
    }
    catch (Exception ex3) {
      PaySession.decrypted = null;
      PaySession.request = null;
      ex3.printStackTrace();
    }
    // Cookies are read even after a failure. Only the first JSESSIONID found is kept, stored as
    // name=value so it can be sent directly as the cookie header.
    final List<Cookie> cookies = defaultHttpClient.getCookieStore().getCookies();
    for (int i = 0; i < cookies.size(); ++i) {
      if ("JSESSIONID".equals(cookies.get(i).getName())) {
        PaySession.name = "JSESSIONID=" + cookies.get(i).getValue();
        break;
      }
    }
    // Always returns 0; callers learn the outcome only through PaySession.
    return 0;
  }
  
  public class BodyProducer implements ContentProducer
  {
    public String content;
    
    @Override
    public void writeTo(final OutputStream outputStream) throws IOException {
      final DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
      // The entity declares no length, so the body is streamed. content must be set before the
      // request executes, or this line throws NullPointerException.
      dataOutputStream.write(this.content.getBytes());
      dataOutputStream.flush();
    }
  }
}
