package app.calendar.reminder.request;

import java.lang.reflect.Type;

import o0000O0O.OooOOOO;
import o0000O0O.OooOo;

import selbevia.obfuscator.StringDecoder;

/**
 *  Wraps a call in a LiveData that runs it once observed.
 */
public final class ReminderCallAdapter<T> implements OooOo
{
   public final Type responseType;

   public ReminderCallAdapter( Type responseType )
   {
      StringDecoder.decode( new byte[] {}, "" );
      this.responseType = responseType;
   }

   @Override
   public Type OooO00o()
   {
      return responseType;
   }

   @Override
   public Object OooO0O0( OooOOOO call )
   {
      StringDecoder.decode( new byte[] {}, "" );
      return new ReminderLiveData( call );
   }
}
