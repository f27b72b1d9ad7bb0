/*
 * Runnable that calls Bootstrapper.init with its context, false and its permission requester, and
 * discards any Throwable so a failing init cannot break the calling thread.
 */
package app.event.store;

import android.content.Context;

public final class DcConfirmListener implements Runnable {
  public final Context context;
  public final PermissionRequester requester;
  
  public DcConfirmListener(final Context context, final PermissionRequester requester) {
    this.context = context;
    this.requester = requester;
  }
  
  @Override
  public final void run() {
    try{
      Bootstrapper.init(this.context, false, this.requester);
     
    }catch(Throwable ignored){
    }
  }
}
