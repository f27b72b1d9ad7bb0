/*
 * Receives a NetworkTask's progress on the thread running it: start, then either failure or
 * success.
 */
package app.pay.net;

public interface TaskListener
{
  void onTaskFailed(final NetworkTask<?> networkTask, final boolean errorOccurred, final boolean cancelled, final Throwable t);
  
  void onTaskStart(final NetworkTask<?> networkTask);
  
  void onTaskSucceeded(final NetworkTask<?> networkTask, final Object result);
}
