/*
 * Teaches Retrofit to return LiveData from interface methods. The get method accepts only LiveData
 * wrapping a parameterized CalendarApiResponse. It hands that inner type to a ReminderCallAdapter.
 */
package app.calendar.reminder.request;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.calendar.bean.CalendarApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import selbevia.obfuscator.StringDecoder;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory
{
   @Override
   public CallAdapter<?, ?> get( Type returnType, Annotation[] annotations,
                               Retrofit config )
   {
      StringDecoder.decode( new byte[] {}, "" );
      StringDecoder.decode( new byte[] {}, "" );
      StringDecoder.decode( new byte[] {}, "" );
      // Returning null tells Retrofit this factory does not handle the type, so other registered
      // factories get a turn.
      if ( !Intrinsics.areEqual( CallAdapter.Factory.getRawType( returnType ), LiveData.class ) )
         return null;
      final Type upper = CallAdapter.Factory.getParameterUpperBound( 0, (ParameterizedType) returnType );
      // For LiveData<CalendarApiResponse<String>>, upper is CalendarApiResponse<String>; any other
      // wrapped type is rejected here.
      if ( !Intrinsics.areEqual( CallAdapter.Factory.getRawType( upper ), CalendarApiResponse.class ) )
         throw new IllegalArgumentException( StringDecoder.decode( new byte[] {}, "" ) );
      if ( !(upper instanceof ParameterizedType) )
         throw new IllegalArgumentException( StringDecoder.decode( new byte[] {}, "" ) );
      // The whole CalendarApiResponse<...> type becomes the adapter's response type, which
      // Retrofit hands to the Gson converter to parse the body.
      CallAdapter<?, ?> adapter = new ReminderCallAdapter<>( upper );
      return adapter;
   }
}
