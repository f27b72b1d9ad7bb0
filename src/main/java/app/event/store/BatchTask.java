/*
 * Runnable that asks the EventStore to set a status code on a list of events, in the private or
 * normal store, and can then clear the caller's list.
 */
package app.event.store;

import java.util.List;

public class BatchTask implements Runnable {
  public final boolean clearEvents;
  public final EventStore store;
  public final boolean privateMode;
  public final List events;
  public final int status;

  public BatchTask(EventStore param, List list, int n, boolean bl, boolean bl2) {
    this.store = param;
    this.events = list;
    this.status = n;
    this.privateMode = bl;
    this.clearEvents = bl2;
  }

  @Override
  public void run() {
    this.store.updateEventStatus(this.events, this.status, this.privateMode);
    // The list is cleared only after the update, so the store sees every event.
    if (this.clearEvents) {
      this.events.clear();
    }
  }
}
