/*
 * Turns the outcome of a Retrofit call into one CalendarApiResponse posted to the owning
 * ReminderLiveData. On HTTP 200 that is the parsed body. Otherwise it is a response with null as
 * its first argument, carrying the status code or the failure text.
 */
package app.calendar.reminder.request;

import com.selrotro.lib.smart.assistant.calendar.bean.CalendarApiResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import selbevia.obfuscator.StringDecoder;

public final class ResponseCallback implements Callback
{
   public final ReminderLiveData liveData;

   public ResponseCallback(ReminderLiveData liveData )
   {
      this.liveData = liveData;
   }

   @Override
   public void onFailure(Call call, Throwable t )
   {
      StringDecoder.decode( new byte[] {}, "" );
      StringDecoder.decode( new byte[] {}, "" );
      final String message = t.getMessage();
      CalendarApiResponse<String> fail = new CalendarApiResponse<>( null,
         StringDecoder.decode( new byte[] {}, "" ),
         message == null ? "" : message    );
      // postValue may be called from any thread and delivers the value on the main thread.
      liveData.postValue( fail );
   }

   @Override
   public void onResponse(Call call, Response response )
   {
      StringDecoder.decode( new byte[] {}, "" );
      StringDecoder.decode( new byte[] {}, "" );
      int code = response.raw().code();
      // Only exactly 200 counts as success, so 201 or 204 also take this branch.
      if ( code != 200 )
      {
         final String message = response.raw().message() != null ? response.raw().message() : "";
         // The code becomes the second argument as text, so 404 gives "404", and a null status
         // message becomes an empty string.
         CalendarApiResponse<String> fail =
            new CalendarApiResponse<>( null,
                                       Intrinsics.stringPlus( "", code ),
                                       message                                                                                                                           );
         liveData.postValue( fail );
      }
      else
      {
         liveData.postValue( response.body() );
      }
   }
}
