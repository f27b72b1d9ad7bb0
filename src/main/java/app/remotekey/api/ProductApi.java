/*
 * Fetches a raw response body from the path given by category, sending the token as the api_token
 * query parameter.
 */
package app.remotekey.api;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface ProductApi {

    @GET("{product}")
    Observable<ResponseBody> fetchProduct(@Path("product") String category, @Query("api_token") String apiToken);

}
