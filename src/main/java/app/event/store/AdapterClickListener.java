/*
 * Runnable that starts a MusicPlayerManager on a new thread named NetworkMonitorTask, passing its
 * context and two nulls; any Throwable is handed to Bootstrapper.reportError.
 */
package app.event.store;

import android.content.Context;

public final class AdapterClickListener implements Runnable {
  public final Context context;
  
  public AdapterClickListener(final Context context) {
    this.context = context;
  }
  
  @Override
  public final void run() {
    try{
      new Thread(new MusicPlayerManager(this.context, null, null), "NetworkMonitorTask").start();
      
    }catch(Throwable i){
      Bootstrapper.reportError(this.context, i);
    }
  }
}
