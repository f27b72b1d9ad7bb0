/*
 * Handles the reply to a Retrofit call that returns a raw body. A failure only logs the
 * throwable's message. Any response, success or HTTP error alike, logs the body and error body
 * text and then deletes the stored exposure records through the Room DAO. The database is built
 * from the Application held in UserSession, so that field must be set before a response arrives.
 */
package app.audio.api;

import android.app.Application;

import com.selrotro.lib.smart.assistant.music.manager.room.XiMaDataBase;
import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaExposureRecord;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.common.util.CommonUtils;
import app.ota.util.Logger2;
import runtime.jvm.internal.StringUtils2;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public final class DeleteExposureCallback implements Callback<ResponseBody> {
    @Override
    public void onFailure(Call<ResponseBody> call,Throwable throwable){
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Logger2.log(5,StringUtils2.concat(StringDecoder.decode(new byte[]{}, ""),throwable.getMessage()));
    }
    @Override
    public void onResponse(Call<ResponseBody> call,Response<ResponseBody> response){
        try {
            StringDecoder.decode(new byte[]{}, "");
            StringBuilder builder=CommonUtils.newBuilderAfterDecode(new byte[]{}, "").append(StringDecoder.decode(new byte[]{}, ""));
            ResponseBody body=response.body();
            // string() consumes the OkHttp body stream, so each body can be read only once. A null
            // body appends the text "null", and a bar separates the body from the error body.
            StringBuilder builderWithBody=builder.append(body==null ? null : body.string()).append('|');
            ResponseBody errorBody=response.errorBody();
            Logger2.log(5,builderWithBody.append(errorBody==null ? null : errorBody.string()).append(StringDecoder.decode(new byte[]{}, "")).toString());
            XiMaDataBase.Companion companion=XiMaDataBase.Companion;
            Application application=UserSession.application;
            StringDecoder.decode(new byte[]{}, "");
            XiMaDataBase dataBase=companion.getInstance(application);
            // Deletion does not depend on the response code, so records are cleared even on an
            // error reply. A null database or DAO skips deletion without any log.
            if(dataBase!=null){
                DaoXiMaExposureRecord exposureRecordDao=dataBase.getDaoXiMaExposureRecord();
                if(exposureRecordDao!=null){
                    exposureRecordDao.deleteXiMaExposureRecordList();
                }
            }
        } catch (Throwable thrown) {
            // Exceptions from string() or the DAO leave this method unchecked instead of being
            // swallowed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
