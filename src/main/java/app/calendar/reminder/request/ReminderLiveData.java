/*
 * LiveData that sends its Retrofit call the first time it gains an active observer and receives
 * the outcome through ResponseCallback.
 */
package app.calendar.reminder.request;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

public final class ReminderLiveData extends MutableLiveData
{
   // simultaneous start guard
   public final AtomicBoolean started = new AtomicBoolean( false );
   public final Call      call;

   public ReminderLiveData( Call call )
   {
      super();
      this.call = call;
   }

   @Override
   public void onActive()
   {
      // onActive runs on every inactive-to-active change; the flag lets only the first send the
      // request, and later observers get the stored value.
      if ( started.compareAndSet( false, true ) )
         call.enqueue( new ResponseCallback( ReminderLiveData.this ) );
   }
}
