package app.calendar.reminder.request;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.calendar.bean.CalendarApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import o0000O0O.OooOo;
import o0000O0O.OooOo00;
import o0000O0O.o00O00OO;
import o0000O0O.o00O0O0O;

import selbevia.obfuscator.StringDecoder;

public final class LiveDataCallAdapterFactory extends OooOo00
{
   @Override
   public OooOo<?, ?> OooO00o( Type returnType, Annotation[] annotations,
                               o00O00OO config )
   {
      StringDecoder.decode( new byte[] {}, "" );
      StringDecoder.decode( new byte[] {}, "" );
      StringDecoder.decode( new byte[] {}, "" );
      if ( !Intrinsics.areEqual( o00O0O0O.OooO0o( returnType ), LiveData.class ) )
         return null;
      final Type upper = o00O0O0O.OooO0o0( 0, (ParameterizedType) returnType );
      if ( !Intrinsics.areEqual( o00O0O0O.OooO0o( upper ), CalendarApiResponse.class ) )
         throw new IllegalArgumentException( StringDecoder.decode( new byte[] {}, "" ) );
      if ( !(upper instanceof ParameterizedType) )
         throw new IllegalArgumentException( StringDecoder.decode( new byte[] {}, "" ) );
      OooOo<?, ?> adapter = new ReminderCallAdapter<>( upper );
      return adapter;
   }
}
