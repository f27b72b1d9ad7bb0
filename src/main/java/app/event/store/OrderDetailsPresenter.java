/*
 * Runnable that stores one stat event in the EventStore while holding the store's lock, passing
 * along its callback and private-mode flag.
 */
package app.event.store;

import analytics.event.StatEvent;

public class OrderDetailsPresenter implements Runnable {
  public final boolean flushAfter;
  public final EventStore store;
  public final Callback callback;
  public final StatEvent event;
  public final boolean privateMode;
  
  public OrderDetailsPresenter(final EventStore eventStore, final StatEvent event, final Callback callback, final boolean privateMode, final boolean flushAfter) {
    this.store = eventStore;
    this.event = event;
    this.callback = callback;
    this.privateMode = privateMode;
    this.flushAfter = flushAfter;
  }
  
  @Override
  public void run() {
    synchronized(this.store){
      // When storeLimit is zero or below, the event is dropped and storeEvent never sees the
      // callback.
      if (Config2.storeLimit > 0) {
        this.store.storeEvent(this.event, this.callback, this.privateMode);
      }
       
    }
  }
}
