/*
 * Retrofit interface for two GET calls whose map entries are sent as query parameters: synthesis
 * returns the raw audio body, and the token request is parsed into HResponse.
 */
package com.dravavio.voice.component.tts;

import com.dravavio.voice.bean.HResponse;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface SpeechApi {
    @GET("tts/v1/text2audio")
    @Headers({"Content-Type:application/json", "isQIWuRequest:false"})
    Call<ResponseBody> synthesize(@QueryMap Map<String, String> body);
    @GET("asr-auth/token/apply")
    @Headers({"Content-Type:application/json", "isQIWuRequest:false"})
    Call<HResponse> requestToken(@QueryMap Map<String, String> body);
}
