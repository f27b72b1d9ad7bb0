package app.calendar.reminder.request;

import com.selrotro.lib.smart.assistant.calendar.bean.CalendarApiResponse;

import kotlin.jvm.internal.Intrinsics;

import o0000O0O.OooOOOO;
import o0000O0O.Oooo000;
import o0000O0O.o00O00O;

import selbevia.obfuscator.StringDecoder;

public final class ResponseCallback implements Oooo000
{
   public final ReminderLiveData liveData;

   public ResponseCallback(ReminderLiveData liveData )
   {
      this.liveData = liveData;
   }

   @Override
   public void onFailure(OooOOOO call, Throwable t )
   {
      StringDecoder.decode( new byte[] {}, "" );
      StringDecoder.decode( new byte[] {}, "" );
      final String message = t.getMessage();
      CalendarApiResponse<String> fail = new CalendarApiResponse<>( null,
         StringDecoder.decode( new byte[] {}, "" ),
         message == null ? "" : message    );
      liveData.OooO( fail );
   }

   @Override
   public void onResponse(OooOOOO call, o00O00O response )
   {
      StringDecoder.decode( new byte[] {}, "" );
      StringDecoder.decode( new byte[] {}, "" );
      int code = response.OooO00o.OooO0oO;
      if ( code != 200 )
      {
         final String message = response.OooO00o.OooO0oo != null ? response.OooO00o.OooO0oo : "";
         CalendarApiResponse<String> fail =
            new CalendarApiResponse<>( null,
                                       Intrinsics.stringPlus( "", code ),
                                       message                                                                                                                           );
         liveData.OooO( fail );
      }
      else
      {
         liveData.OooO( response.OooO0O0 );
      }
   }
}
