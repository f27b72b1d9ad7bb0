/*
 * Builds the LoginApi service when invoked as a zero-argument Kotlin function, which lets
 * LoginServiceHolder hand the shared INSTANCE to LazyKt.lazy so the service is built on first use.
 */
package app.login.ui.api;

import retrofit2.converter.gson.GsonConverterFactory;
import java.net.Proxy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.net.core.ServerUrl;

import selbevia.obfuscator.StringDecoder;

public final class LoginApiFactory extends Lambda<Object> implements Function0<Object> {
    public static final LoginApiFactory INSTANCE = new LoginApiFactory();

    public LoginApiFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // NO_PROXY makes the client connect directly and ignore any system proxy settings.
        clientBuilder.proxy(Proxy.NO_PROXY);
        builder.client(clientBuilder.build());
        builder.baseUrl(ServerUrl.resolve(StringDecoder.decode(new byte[]{}, "")));
        // Gson turns response bodies into the types LoginApi declares, such as LoginBean.
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        return (LoginApi) builder.build().create(LoginApi.class);
    }
}
