/*
 * Supplies the SQL for a shared, reusable statement that XiMaAlbumBrowseRecordDaoImpl acquires,
 * runs with executeUpdateDelete and releases; Room compiles the text from createQuery when the
 * statement is first acquired.
 */
package app.music.exposure.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import selbevia.obfuscator.StringDecoder;

public class DeleteXiMaAlbumBrowseRecordListStatement extends SharedSQLiteStatement {

    public DeleteXiMaAlbumBrowseRecordListStatement(XiMaAlbumBrowseRecordDaoImpl XiMaAlbumBrowseRecordDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        StringDecoder.decode(new byte[]{}, "");
        return StringDecoder.decode(new byte[]{}, "");
    }

}
