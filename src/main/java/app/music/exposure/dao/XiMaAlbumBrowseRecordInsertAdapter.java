/*
 * Maps an XiMaAlbumBrowseRecord onto the positional parameters of the insert statement Room
 * compiles from createQuery. EntityInsertionAdapter.insert acquires that statement, calls bind,
 * then executes it, so the order here must match the column order in the SQL.
 */
package app.music.exposure.dao;

import com.selrotro.lib.smart.assistant.music.manager.room.bean.XiMaAlbumBrowseRecord;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import selbevia.obfuscator.StringDecoder;

public class XiMaAlbumBrowseRecordInsertAdapter extends EntityInsertionAdapter<XiMaAlbumBrowseRecord> {

    public XiMaAlbumBrowseRecordInsertAdapter(XiMaAlbumBrowseRecordDaoImpl XiMaAlbumBrowseRecordDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, XiMaAlbumBrowseRecord entity) {
        SupportSQLiteStatement statement = stmt;
        long id = entity.getId();
        statement.bindLong(1, id);
        long albumId = entity.getAlbumId();
        statement.bindLong(2, albumId);
        // A null trackId binds SQL NULL; a non-null one is unboxed into a long.
        if (entity.getTrackId() == null) {
            statement.bindNull(3);
        } else {
            long trackId = entity.getTrackId();
            statement.bindLong(3, trackId);
        }
        long browsedAt = entity.getBrowsedAt();
        statement.bindLong(4, browsedAt);
        if (entity.getBusinessType() == null) {
            statement.bindNull(5);
        } else {
            // The Integer fields are widened to long because bindLong is the statement's integer
            // binder; null binds SQL NULL instead.
            long businessType = (long) entity.getBusinessType();
            statement.bindLong(5, businessType);
        }
        if (entity.getChannelId() == null) {
            statement.bindNull(6);
        } else {
            long channelId = (long) entity.getChannelId();
            statement.bindLong(6, channelId);
        }
    }
}
