package network;

import retrofit2.Call;

/** A Retrofit call under the name its callers give it. */
public interface ApiCall<T> extends Call<T> {
}
