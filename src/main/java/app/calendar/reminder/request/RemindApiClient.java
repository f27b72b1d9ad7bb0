/*
 * Builds the single Retrofit proxy for RemindApi once, at class load, from an OkHttp client, the
 * LiveData call adapter and a Gson converter. The client has 15-second read and connect timeouts
 * and a logging interceptor. Callers use api for requests and buildCommonParams for the header
 * map, which fills a shared static map from the lazily obtained user session.
 */
package app.calendar.reminder.request;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import androidx.collection.ArrayMap;

import app.net.core.ServerUrl;
import app.user.session.UserSession;

import unnamed.ProviderFactory;

import selbevia.obfuscator.StringDecoder;

public final class RemindApiClient
{
   public static final RemindApiClient instance = new RemindApiClient();
   public static final RemindApi api;
   /**
    * Read only once, in the static block below, so reassigning it later does not change the base
    * URL that api uses.
    */
   public static String         baseUrl =
      StringDecoder.decode( new byte[] {}, "" );
   /**
    * One map shared by every caller; buildCommonParams overwrites its two entries in place and
    * returns this same instance.
    */
   public static final Map<String, String> commonParams = new ArrayMap<>();
   /**
    * The session is fetched on the first session() call and reused afterwards.
    */
   public static final Lazy                            sessionLazy   = kotlin.LazyKt.lazy( ProviderFactory.VARIANT_0 );
   public static       HttpLoggingInterceptor                   interceptor;
   public static       OkHttpClient                 httpClient;
   static
   {
      // the first instance is configured and then dropped
      HttpLoggingInterceptor.Logger logger;
      new HttpLoggingInterceptor( logger = HttpLoggingInterceptor.Logger.DEFAULT ).setLevel(HttpLoggingInterceptor.Level.BODY);
      HttpLoggingInterceptor configured = new HttpLoggingInterceptor( logger );
      // Level NONE logs nothing, so the interceptor stays in the chain without printing requests
      // or bodies.
      configured.setLevel(HttpLoggingInterceptor.Level.NONE);
      interceptor = configured;
      OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
      clientBuilder.readTimeout( 15L, TimeUnit.SECONDS );
      clientBuilder.connectTimeout( 15L, TimeUnit.SECONDS );
      clientBuilder.addInterceptor( interceptor );
      clientBuilder.retryOnConnectionFailure(true);
      httpClient = new OkHttpClient( clientBuilder );
      Retrofit.Builder config = new Retrofit.Builder();
      config.baseUrl( ServerUrl.resolve( baseUrl ) );
      config.addCallAdapterFactory( new LiveDataCallAdapterFactory() );
      config.addConverterFactory( GsonConverterFactory.create() );
      config.client( httpClient );
      api = (RemindApi) config.build().create( RemindApi.class );
   }

   public final UserSession session()
   {
      UserSession temp = (UserSession) sessionLazy.getValue();
      StringDecoder.decode( new byte[] {}, "" );
      return temp;
   }

   public final Map<String, String> buildCommonParams()
   {
      // The token and phone are read again on each call, so the map reflects the session at call
      // time.
      commonParams.put( StringDecoder.decode( new byte[] {}, "" ), session().getTokenPair().first );
      StringDecoder.decode( new byte[] {}, "" );
      commonParams.put( StringDecoder.decode( new byte[] {}, "" ), session().getPhone() );
      StringDecoder.decode( new byte[] {}, "" );
      return commonParams;
   }
}
