package app.calendar.reminder.request;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

public final class ReminderLiveData extends LiveData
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
   public void OooO0oO()
   {
      if ( started.compareAndSet( false, true ) )
         call.enqueue( new ResponseCallback( ReminderLiveData.this ) );
   }
}
