/*
 * Wraps background work so it can run as a Callable or a Runnable. Subclasses supply compute;
 * call() reports start, failure and success to an optional listener and turns any throwable into a
 * null result.
 */
package app.pay.net;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.Callable;

public abstract class NetworkTask<V> implements Callable<V>, Runnable {
  public TaskListener listener;
  
  public NetworkTask(final TaskListener listener) {
    this.listener = listener;
  }
  
  public abstract V compute() throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException;
  
  /**
   * Any Throwable from onTaskStart or compute is reported with errorOccurred true and cancelled
   * false, and null is returned. onTaskSucceeded runs outside the try, so anything it throws
   * propagates.
   */
  @Override
  public V call() {
    final Object result;
    try {
      if (this.listener != null) {
        this.listener.onTaskStart(this);
      }
      result = this.compute();
    }
    catch (Throwable t) {
      if (this.listener != null) {
        this.listener.onTaskFailed(this, true, false, t);
      }
      return null;
    }
    
    if (this.listener != null) {
      this.listener.onTaskSucceeded(this, result);
    }
    return (V)result;
  }
  
  /**
   * Used when the task is handed to an executor; exceptions escaping call are printed, not
   * rethrown.
   */
  @Override
  public void run() {
    try {
      this.call();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
