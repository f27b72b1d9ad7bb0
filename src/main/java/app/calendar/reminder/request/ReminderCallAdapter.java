/*
 * Retrofit call adapter that reports the CalendarApiResponse type for body parsing. It turns each
 * Call into a ReminderLiveData without starting it.
 */
package app.calendar.reminder.request;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

import selbevia.obfuscator.StringDecoder;

/**
 *  Wraps a call in a LiveData that runs it once observed.
 */
public final class ReminderCallAdapter<T> implements CallAdapter
{
   public final Type responseType;

   public ReminderCallAdapter( Type responseType )
   {
      StringDecoder.decode( new byte[] {}, "" );
      this.responseType = responseType;
   }

   @Override
   public Type responseType()
   {
      return responseType;
   }

   /**
    * A new LiveData is made per Call, so each invocation gets its own one-shot request.
    */
   @Override
   public Object adapt( Call call )
   {
      StringDecoder.decode( new byte[] {}, "" );
      return new ReminderLiveData( call );
   }
}
