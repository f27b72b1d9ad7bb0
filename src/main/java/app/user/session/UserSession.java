/*
 * Keeps one shared login session for the app. A static block fetches the running Application by
 * reflection, so getInstance can build the session even without a Context. The constructor sets up
 * two Retrofit clients and reads the device id, app name and saved token. saveSession and
 * clearSession write the shared preferences that the getters, getHeaders, getCredentials and
 * requestPhoneLogin read back, while the token field keeps the current token in memory.
 */
package app.user.session;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import com.draroren.ag35.remotekey.base.data.bean.PhoneLoginBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;

import app.net.core.ServerUrl;
import app.remotekey.api.ProductApi;
import app.remotekey.api.UserApi;
import app.remotekey.interceptor.TokenRefreshInterceptor;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import selbevia.obfuscator.StringDecoder;

public class UserSession {
    public static Application application;

    static {
        // Finds a class, a static method and a field by names produced at runtime, calls the
        // method and reads the field from its result to get the Application. On any failure the
        // trace is printed and application stays null.
        try {
            Class<?> hostClass = Class.forName(StringDecoder.decode(new byte[]{}, ""));
            Method applicationMethod = hostClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, ""));
            Field currentApplicationField = hostClass.getDeclaredField(StringDecoder.decode(new byte[]{}, ""));
            currentApplicationField.setAccessible(true);
            application = (Application) currentApplicationField.get(applicationMethod.invoke(null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final String extraValue = StringDecoder.decode(new byte[]{}, "");
    public static final String phoneKey = StringDecoder.decode(new byte[]{}, "");
    public static final String tokenKey = StringDecoder.decode(new byte[]{}, "");
    public static final String refreshTokenKey = StringDecoder.decode(new byte[]{}, "");
    public static final String accountKey = StringDecoder.decode(new byte[]{}, "");
    public static final String CODE_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String nicknameKey = StringDecoder.decode(new byte[]{}, "");
    public static final String secretKey = StringDecoder.decode(new byte[]{}, "");
    public static final String expiresKey = StringDecoder.decode(new byte[]{}, "");

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built session.
     */
    public static volatile UserSession instance = null;
    public String androidId;
    public String appName;
    /** The app's id with the account service: one of the app's hidden strings. */
    public String appId = StringDecoder.decode(new byte[]{}, "");
    public SharedPreferences prefs;
    public SharedPreferences secretPrefs;
    public UserApi accountApi;
    public ProductApi authApi;
    public String token;

    @SuppressLint("HardwareIds")
    public UserSession(Context ctx) {
        // With no Context given, the reflected Application is used; if that is null too, the later
        // Context calls throw.
        if (ctx == null) {
            ctx = application;
        }
        // accountApi prepare
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the account client gets the token-refresh interceptor; the auth client below has
        // none.
        builder.addInterceptor(new TokenRefreshInterceptor());
        // NO_PROXY sends requests directly, ignoring any proxy configured on the device.
        builder.proxy(Proxy.NO_PROXY);
        OkHttpClient okHttpClient = builder.build();
        Retrofit.Builder builder2 = new Retrofit.Builder();
        builder2.baseUrl(ServerUrl.resolve(StringDecoder.decode(new byte[]{}, "")));
        builder2.client(okHttpClient);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder2.addConverterFactory(converterFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder2.addCallAdapterFactory(callAdapterFactory);
        Retrofit accountRetrofit = builder2.build();
        accountApi = accountRetrofit.create(UserApi.class);

        // authApi prepare
        Retrofit.Builder authBuilder = new Retrofit.Builder();
        authBuilder.baseUrl(ServerUrl.resolve(StringDecoder.decode(new byte[]{}, "")));
        OkHttpClient.Builder authHttpBuilder = new OkHttpClient.Builder();
        authHttpBuilder.proxy(Proxy.NO_PROXY);
        OkHttpClient authHttpClient = authHttpBuilder.build();
        authBuilder.client(authHttpClient);
        GsonConverterFactory authConverterFactory = GsonConverterFactory.create();
        authBuilder.addConverterFactory(authConverterFactory);
        RxJava2CallAdapterFactory authCallAdapterFactory = RxJava2CallAdapterFactory.create();
        authBuilder.addCallAdapterFactory(authCallAdapterFactory);
        Retrofit authRetrofit = authBuilder.build();
        authApi = authRetrofit.create(ProductApi.class);

        // The device id comes from Settings.Secure and may be null if the setting is absent.
        androidId = Settings.Secure.getString(ctx.getContentResolver(), StringDecoder.decode(new byte[]{}, ""));
        prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
        // Read once here; afterwards the field changes only through saveSession and clearSession.
        token = prefs.getString(StringDecoder.decode(new byte[]{}, ""), null);
        // The app name comes from a string resource fixed at build time.
        appName = ctx.getResources().getString(2131755068);
        secretPrefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
        secretPrefs.getString(StringDecoder.decode(new byte[]{}, ""), null);
        secretPrefs.getString(StringDecoder.decode(new byte[]{}, ""), null);
        secretPrefs.getBoolean(StringDecoder.decode(new byte[]{}, ""), false);
    }

    public static Context getContext() {
        return application;
    }

    public static UserSession getInstance(Context ctx) {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    // The Context only matters on this first creation; later calls return the same
                    // instance and ignore it.
                    instance = new UserSession(ctx);
                }
            }
        }
        return instance;
    }


    public String getAppName() {
        return appName;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getPhone() {
        return prefs.getString(phoneKey, "");
    }

    public String getNickname() {
        return prefs.getString(nicknameKey, "");
    }

    /** The user id that the login answer gave (saveSession's fifth value). */
    public String getUserId() {
        return prefs.getString(nicknameKey, "");
    }

    public String getAccount() {
        return prefs.getString(accountKey, "");
    }

    /**
     * initSize is only the map's initial capacity. Three entries are always added: the app name, a
     * fixed value and the device id, which may be null.
     */
    public final Map<String, String> getQueryParams(int initSize) {
        HashMap<String, String> params = new HashMap<>(initSize);
        params.put(StringDecoder.decode(new byte[]{}, ""), appName);
        params.put(StringDecoder.decode(new byte[]{}, ""), extraValue);
        params.put(StringDecoder.decode(new byte[]{}, ""), androidId);
        return params;
    }

    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>(2);
        headers.put(StringDecoder.decode(new byte[]{}, ""), token);
        // This second header carries the value that saveSession stores from its loginToken
        // argument, or an empty string.
        headers.put(tokenKey, prefs.getString(phoneKey, ""));
        return headers;
    }


    /**
     * Each null or empty argument is skipped, so its old stored value stays; apply updates memory
     * at once and disk in the background.
     */
    public void saveSession(String loginToken, String token, String refreshToken, String phone, String userId, String nickname, String headImageUrl) {
        SharedPreferences.Editor prefsEditor = prefs.edit();

        if (!TextUtils.isEmpty(loginToken)) {
            prefsEditor.putString(phoneKey, loginToken);
        }
        if (!TextUtils.isEmpty(token)) {
            this.token = token;
            prefsEditor.putString(tokenKey, token);
        }
        if (!TextUtils.isEmpty(refreshToken)) {
            prefsEditor.putString(refreshTokenKey, refreshToken);
        }
        if (!TextUtils.isEmpty(userId)) {
            // The userId goes under nicknameKey, which getNickname and getUserId both read; the
            // nickname and head image URL go under secretKey and expiresKey.
            prefsEditor.putString(nicknameKey, userId);
        }
        if (!TextUtils.isEmpty(phone)) {
            prefsEditor.putString(accountKey, phone);
        }

        if (!TextUtils.isEmpty(nickname)) {
            prefsEditor.putString(secretKey, nickname);
        }
        if (!TextUtils.isEmpty(headImageUrl)) {
            prefsEditor.putString(expiresKey, headImageUrl);
        }
        prefsEditor.apply();
    }

    public void clearSession() {
        secretPrefs.edit().clear().apply();
        // The account is read before the clear so it can be written back; afterwards prefs holds
        // only that entry.
        String account = getAccount();
        prefs.edit().clear().apply();
        token = null;
        prefs.edit().putString(accountKey, account).apply();
    }


    public Observable<PhoneLoginBean> requestPhoneLogin() {
        // Returns null, not an empty Observable, when there is no token, so callers must check.
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        // Capacity 4 leaves room for the token on top of the three base entries.
        Map<String, String> queryParams = getQueryParams(4);
        queryParams.put(StringDecoder.decode(new byte[]{}, ""), token);
        Map<String, String> headers = new HashMap<>(2);
        // Both headers carry the current in-memory token.
        headers.put(StringDecoder.decode(new byte[]{}, ""), token);
        headers.put(StringDecoder.decode(new byte[]{}, ""), token);
        return accountApi.tokenLogin(headers, queryParams);
    }

    public Pair<String, String> getCredentials() {
        // Values in secretPrefs win when it holds secretKey; otherwise prefs is used, with empty
        // strings for missing entries.
        if (secretPrefs.contains(secretKey)) {
            return new Pair<>(secretPrefs.getString(secretKey, ""), secretPrefs.getString(expiresKey, ""));
        }

        return new Pair<>(prefs.getString(secretKey, ""), prefs.getString(expiresKey, ""));
    }

    public Pair<String, String> getTokenPair() {
        // The first value can be null when no token has been loaded or saved; the refresh token
        // defaults to an empty string.
        return new Pair<>(token, prefs.getString(refreshTokenKey, ""));
    }
}
