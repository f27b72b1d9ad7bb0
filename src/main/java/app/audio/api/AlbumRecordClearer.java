package app.audio.api;

import android.app.Application;

import com.selrotro.lib.smart.assistant.music.manager.room.XiMaDataBase;
import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaAlbumBrowseRecord;

import app.ota.util.Logger2;
import app.text.util.decode.DecodedText;
import app.user.session.UserSession;
import o0000O0O.o00O00O;
import o0000oo.o000O0Oo;
import selbevia.obfuscator.StringDecoder;

public final class AlbumRecordClearer implements o0000O0O.Oooo000<o000O0Oo> {

    @Override
    public void onFailure(o0000O0O.OooOOOO<o000O0Oo> call, Throwable t) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Logger2.log(5, StringDecoder.decode(new byte[]{}, "") + t.getMessage());
    }

    @Override
    public void onResponse(o0000O0O.OooOOOO<o000O0Oo> call, o00O00O<o000O0Oo> response) {
        try {
            StringDecoder.decode(new byte[]{}, "");
            o000O0Oo errorBody = response.OooO0OO;
            o000O0Oo body = response.OooO0O0;
            Logger2.log(5, DecodedText.newBuilder(new byte[]{}, "").append(StringDecoder.decode(new byte[]{}, "")).append(errorBody == null ? null : errorBody.string()).append(StringDecoder.decode(new byte[]{}, "")).append(body != null ? body.string() : null).toString());
            Application application = UserSession.application;
            StringDecoder.decode(new byte[]{}, "");
            XiMaDataBase base = XiMaDataBase.Companion.getInstance(application);
            if (base != null) {
                DaoXiMaAlbumBrowseRecord daoXiMaAlbumBrowseRecord = base.getDaoXiMaAlbumBrowseRecord();
                if (daoXiMaAlbumBrowseRecord != null) {
                    daoXiMaAlbumBrowseRecord.deleteXiMaAlbumBrowseRecordList();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
