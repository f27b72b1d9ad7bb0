/*
 * Send callback that reports success to Bootstrapper and, once the store holds at least
 * Config2.batchSize events, schedules a flush of that many; on failure it only reports the send
 * end.
 */
package app.event.store;

public class TtsMessageType implements Callback {
  @Override
  public void onSuccess() {
    Bootstrapper.onSendStart();
    EventStore eventStore = EventStore.instance;
    if (eventStore.eventCount >= Config2.batchSize) {
      EventStore eventStore2 = EventStore.instance;
      int batchSize = Config2.batchSize;
      eventStore2.scheduleFlush(batchSize);
    }
  
  }

  @Override
  public void onFailure() {
   Bootstrapper.onSendEnd();
  }
}
