package vendor.remote.fota.core.common.data;

import com.draroren.ag35.remotekey.fota.bean.Md5Result;
import com.draroren.ag35.remotekey.fota.bean.RequestResult;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** The firmware server: the newest version of a package, the md5 of a version, the package itself. */
public interface ApiService {
    @GET("fota/checkVersion")
    Observable<RequestResult> checkVersion(@Query("fileName") String fileName, @Query("filePath") String filePath);

    @GET("fota/getMd5")
    Observable<Md5Result> getMd5(@Query("id") String id);

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);
}
