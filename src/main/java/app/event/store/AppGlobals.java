/*
 * Forwards the Callback start and stop notifications to Bootstrapper's static start and stop.
 */
package app.event.store;

public class AppGlobals implements Callback {

  @Override
  public void onStart() {
    Bootstrapper.start();
  }

  @Override
  public void onStop() {
    Bootstrapper.stop();
  }
}
