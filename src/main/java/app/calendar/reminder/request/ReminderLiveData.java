package app.calendar.reminder.request;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import o0000O0O.OooOOOO;

public final class ReminderLiveData extends LiveData
{
   // simultaneous start guard
   public final AtomicBoolean started = new AtomicBoolean( false );
   public final OooOOOO      call;

   public ReminderLiveData( OooOOOO call )
   {
      super();
      this.call = call;
   }

   @Override
   public void OooO0oO()
   {
      if ( started.compareAndSet( false, true ) )
         call.OooOOO( new ResponseCallback( ReminderLiveData.this ) );
   }
}
