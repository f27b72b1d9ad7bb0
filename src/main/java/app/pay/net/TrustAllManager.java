/*
 * X509 trust manager that hands every check to the platform's default X509 trust manager, built
 * from the default algorithm and the system trust store. Client and server chains are therefore
 * accepted or rejected exactly as the platform would decide, and the accepted issuers are the
 * platform's own.
 */
package app.pay.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllManager implements X509TrustManager
{
  private final X509TrustManager platformTrustManager = defaultTrustManager();
  
  /**
   * A null KeyStore makes the factory use the system default trust store. The first
   * X509TrustManager among its managers is returned. Failure to create the factory, or finding no
   * X509 manager, surfaces as an IllegalStateException when this class is constructed.
   */
  private static X509TrustManager defaultTrustManager() {
    try {
      final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      for (final TrustManager tm : factory.getTrustManagers()) {
        if (tm instanceof X509TrustManager) {
          return (X509TrustManager) tm;
        }
      }
    }
    catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
    throw new IllegalStateException("No X509TrustManager available");
  }
  
  @Override
  public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
    this.platformTrustManager.checkClientTrusted(chain, authType);
  }
  
  @Override
  public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
    this.platformTrustManager.checkServerTrusted(chain, authType);
  }
  
  @Override
  public X509Certificate[] getAcceptedIssuers() {
    return this.platformTrustManager.getAcceptedIssuers();
  }
}
