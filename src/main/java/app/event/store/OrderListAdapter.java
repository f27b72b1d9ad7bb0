/*
 * Send callback for a batch of stored events. On success it reports the send start and queues a
 * CardPage that deletes the events and clears the list. On failure it reports the send end and
 * queues a BatchTask that sets status 1 on the events and clears the list. Both tasks run on the
 * store's executor and are skipped when it is null.
 */
package app.event.store;

import app.stat.device.ExecutorHolder;

import java.util.List;

public class OrderListAdapter implements Callback {
  public final boolean privateMode;
  public final List events;
  public final EventStore store;

  public OrderListAdapter(EventStore param, List list, boolean bl) {
    this.store = param;
    this.events = list;
    this.privateMode = bl;
  }

  @Override
  public void onSuccess() {
    Bootstrapper.onSendStart();
    ExecutorHolder holder=this.store.executor;
    if(holder !=null){
      CardPage renderTask=new CardPage(this.store, this.events, this.privateMode, true);
      holder.executor.execute(renderTask);
    }
    
  }

  @Override
  public void onFailure() {
    Bootstrapper.onSendEnd();
    ExecutorHolder holder=this.store.executor;
    if(holder !=null){
      BatchTask dbTask=new BatchTask(this.store, this.events, 1, this.privateMode, true);
      holder.executor.execute(dbTask);
    }
    
  }
}
