/*
 * Broadcast receiver that, on each broadcast, queues an AsyncLoader built around itself on the
 * executor of its BankCardPage's holder, so the work runs off the receiving thread; without a
 * holder the broadcast is ignored.
 */
package app.event.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.stat.device.ExecutorHolder;

public class NetworkReceiver extends BroadcastReceiver {
  public final BankCardPage page;

  public NetworkReceiver(BankCardPage bankCardPage) {
    this.page = bankCardPage;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    ExecutorHolder holder=this.page.holder;
    if(holder !=null){
      AsyncLoader stateChangeWatcher=new AsyncLoader(this);
      holder.executor.execute(stateChangeWatcher);
    }
  }
}
