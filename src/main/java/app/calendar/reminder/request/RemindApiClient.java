package app.calendar.reminder.request;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import o0000O0O.o00O00OO;

import o0000oo.o0000O0_2;
import o0000oo.o0OoO0o.OooO0O0;
import o0000oo.o0OoO0o.OooO0OO;

import androidx.collection.ArrayMap;

import app.user.session.UserSession;

import unnamed.ProviderFactory;

import selbevia.obfuscator.StringDecoder;

public final class RemindApiClient
{
   public static final RemindApiClient instance = new RemindApiClient();
   public static final RemindApi api;
   public static String         baseUrl =
      StringDecoder.decode( new byte[] {}, "" );
   public static final Map<String, String> commonParams = new ArrayMap<>();
   public static final Lazy                            sessionLazy   = kotlin.LazyKt.lazy( ProviderFactory.SESSION );
   public static       OooO0OO                   interceptor;
   public static       o0000O0_2                 httpClient;
   static
   {
      // the first instance is configured and then dropped
      OooO0O0 logger;
      new OooO0OO( logger = OooO0O0.OooO00o ).OooO0Oo( 4 );
      OooO0OO configured = new OooO0OO( logger );
      configured.OooO0Oo( 1 );
      interceptor = configured;
      o0000O0_2.OooO00o clientBuilder = new o0000O0_2.OooO00o();
      clientBuilder.OooO0o( 15L, TimeUnit.SECONDS );
      clientBuilder.OooO0OO( 15L, TimeUnit.SECONDS );
      clientBuilder.OooO00o( interceptor );
      clientBuilder.OooOo0o = true;
      httpClient = new o0000O0_2( clientBuilder );
      o00O00OO.OooO00o config = new o00O00OO.OooO00o();
      config.OooO00o( baseUrl );
      config.OooO0o0.add( new LiveDataCallAdapterFactory() );
      config.OooO0Oo.add( o0000O0O.o00O0OO0.OooO00o.OooO00o.OooO0OO() );
      config.OooO0OO( httpClient );
      api = (RemindApi) config.OooO0O0().OooO0O0( RemindApi.class );
   }

   public final UserSession session()
   {
      UserSession temp = (UserSession) sessionLazy.getValue();
      StringDecoder.decode( new byte[] {}, "" );
      return temp;
   }

   public final Map<String, String> buildCommonParams()
   {
      commonParams.put( StringDecoder.decode( new byte[] {}, "" ), session().getTokenPair().first );
      StringDecoder.decode( new byte[] {}, "" );
      commonParams.put( StringDecoder.decode( new byte[] {}, "" ), session().getPhone() );
      StringDecoder.decode( new byte[] {}, "" );
      return commonParams;
   }
}
