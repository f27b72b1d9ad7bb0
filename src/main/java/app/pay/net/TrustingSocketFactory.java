/*
 * Apache SSLSocketFactory subclass that builds its sockets from its own SSLContext rather than
 * from the key store passed to the superclass. Both the unconnected socket and the socket layered
 * over an existing connection come from that context.
 */
package app.pay.net;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class TrustingSocketFactory extends SSLSocketFactory
{
  public SSLContext sslContext;
  
  public TrustingSocketFactory(final KeyStore keyStore) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
    super(keyStore);
    // platform default trust managers verify the server certificate chain
    (this.sslContext = SSLContext.getInstance("SSL")).init(null, null, null);
  }
  
  @Override
  public Socket createSocket() throws IOException {
    return this.sslContext.getSocketFactory().createSocket();
  }
  
  /**
   * Wraps an already connected socket, such as one opened through a proxy, in TLS for the given
   * host and port; autoClose decides whether closing the TLS socket also closes the underlying
   * one.
   */
  @Override
  public Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose) throws IOException {
    return this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
  }
}
