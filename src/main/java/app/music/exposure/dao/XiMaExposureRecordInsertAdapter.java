/*
 * Maps an XiMaExposureRecord onto the seven positional parameters of the insert statement Room
 * compiles from createQuery. EntityInsertionAdapter.insert acquires that statement, calls bind and
 * executes it, so the binding order must match the SQL's column order.
 */
package app.music.exposure.dao;

import com.selrotro.lib.smart.assistant.music.manager.room.bean.XiMaExposureRecord;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import selbevia.obfuscator.StringDecoder;

public class XiMaExposureRecordInsertAdapter extends EntityInsertionAdapter<XiMaExposureRecord> {

    public XiMaExposureRecordInsertAdapter(XiMaExposureRecordDaoImpl XiMaExposureRecordDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, XiMaExposureRecord entity) {
        SupportSQLiteStatement statement = stmt;
        long id = entity.getId();
        statement.bindLong(1, id);
        long albumId = entity.getAlbumId();
        statement.bindLong(2, albumId);
        // A null trackId binds SQL NULL; otherwise the Long is unboxed.
        if (entity.getTrackId() == null) {
            statement.bindNull(3);
        } else {
            long trackId = entity.getTrackId();
            statement.bindLong(3, trackId);
        }
        long exposureAt = entity.getExposureAt();
        statement.bindLong(4, exposureAt);
        // exposureSecs and position are bound unconditionally as primitives, so they can never be
        // NULL in the row.
        long exposureSecs = entity.getExposureSecs();
        statement.bindLong(5, exposureSecs);
        long position = entity.getPosition();
        statement.bindLong(6, position);
        if (entity.getBusinessType() == null) {
            statement.bindNull(7);
        } else {
            // The Integer is widened to long for bindLong; a null businessType binds SQL NULL
            // instead.
            long businessType = (long) entity.getBusinessType();
            statement.bindLong(7, businessType);
        }
    }
}
