/*
 * Handles the reply to a Retrofit request: on an HTTP response it logs the error and success
 * bodies, then deletes the album browse records through the local Room DAO, using the application
 * held in UserSession. A transport failure only logs the throwable's message and leaves the
 * records untouched.
 */
package app.audio.api;

import android.app.Application;

import com.selrotro.lib.smart.assistant.music.manager.room.XiMaDataBase;
import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaAlbumBrowseRecord;

import app.ota.util.Logger2;
import app.common.util.CommonUtils;
import app.user.session.UserSession;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import selbevia.obfuscator.StringDecoder;

public final class AlbumRecordClearer implements Callback<ResponseBody> {

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Logger2.log(5, StringDecoder.decode(new byte[]{}, "") + t.getMessage());
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            StringDecoder.decode(new byte[]{}, "");
            // Either body may be null. Each non-null body is read once with string(), which
            // consumes its stream, so nothing later can read it again.
            ResponseBody errorBody = response.errorBody();
            ResponseBody body = response.body();
            Logger2.log(5, CommonUtils.newBuilder(new byte[]{}, "").append(StringDecoder.decode(new byte[]{}, "")).append(errorBody == null ? null : errorBody.string()).append(StringDecoder.decode(new byte[]{}, "")).append(body != null ? body.string() : null).toString());
            Application application = UserSession.application;
            StringDecoder.decode(new byte[]{}, "");
            // Retrofit calls onResponse for error statuses as well as success, so the deletion
            // below runs whatever the status code. A null database or DAO skips it without any
            // log.
            XiMaDataBase base = XiMaDataBase.Companion.getInstance(application);
            if (base != null) {
                DaoXiMaAlbumBrowseRecord daoXiMaAlbumBrowseRecord = base.getDaoXiMaAlbumBrowseRecord();
                if (daoXiMaAlbumBrowseRecord != null) {
                    daoXiMaAlbumBrowseRecord.deleteXiMaAlbumBrowseRecordList();
                }
            }
        } catch (Throwable thrown) {
            // An IOException from string(), or any failure during deletion, reaches the caller
            // unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
