/*
 * Implements DaoXiMaAlbumBrowseRecord on a Room database: inserting one record, running a shared
 * delete statement, mapping every row of a query into XiMaAlbumBrowseRecord objects, and reading a
 * single count. Writes run between beginTransaction and endTransaction, so a failure before
 * setTransactionSuccessful rolls back. Reads run a pooled RoomSQLiteQuery through DBUtil.query and
 * map the cursor by column position. The database, insertion adapter and delete statement are
 * built once in the constructor and shared by every call on this instance.
 */
package app.music.exposure.dao;

import android.database.Cursor;

import com.selrotro.lib.smart.assistant.music.manager.room.bean.XiMaAlbumBrowseRecord;
import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaAlbumBrowseRecord;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import common.util.StringUtil;

import selbevia.obfuscator.StringDecoder;

public final class XiMaAlbumBrowseRecordDaoImpl implements DaoXiMaAlbumBrowseRecord {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<XiMaAlbumBrowseRecord> insertAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public XiMaAlbumBrowseRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new XiMaAlbumBrowseRecordInsertAdapter(this, database);
        this.deleteStatement = new DeleteXiMaAlbumBrowseRecordListStatement(this, database);
    }

    @Override
    public void insert(XiMaAlbumBrowseRecord record) {
        // Throws IllegalStateException when the calling thread is inside a suspending (coroutine)
        // transaction, where this blocking call must not run.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(record);
            // If insert throws, this line is skipped and endTransaction in finally rolls the
            // insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteXiMaAlbumBrowseRecordList() {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // cached compiled statement is handed back for reuse even when the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows affected, which is 0 when no row
            // matched.
            int deletedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return deletedRows;
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public List<XiMaAlbumBrowseRecord> getXiMaAlbumBrowseRecordList() {
        StringDecoder.decode(new byte[]{}, "");
        final String sql = StringDecoder.decode(new byte[]{}, "");
        // Zero bind arguments are declared. The query object comes from Room's pool and is given
        // back in finally.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal.
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each column position is looked up once before the loop so every row reuses the same
            // indices.
            final int idIndex = StringUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, ""));
            final int albumIdIndex = StringUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, ""));
            final int trackIdIndex = StringUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, ""));
            final int browsedAtIndex = StringUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, ""));
            final int businessTypeIndex = StringUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, ""));
            final int channelIdIndex = StringUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, ""));
            // Presized to the cursor's row count; an empty result yields an empty list rather than
            // null.
            List<XiMaAlbumBrowseRecord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final XiMaAlbumBrowseRecord _item;
                _item = new XiMaAlbumBrowseRecord();
                _item.setId(cursor.getLong(idIndex));
                _item.setAlbumId(cursor.getLong(albumIdIndex));
                // trackId, businessType and channelId are nullable boxed fields, so isNull is
                // checked first; getLong or getInt alone would not report NULL and would store a
                // number instead.
                final Long _tmpTrackId;
                if (cursor.isNull(trackIdIndex)) {
                    _tmpTrackId = null;
                } else {
                    _tmpTrackId = cursor.getLong(trackIdIndex);
                }
                _item.setTrackId(_tmpTrackId);
                _item.setBrowsedAt(cursor.getLong(browsedAtIndex));
                final Integer _tmpBusinessType;
                if (cursor.isNull(businessTypeIndex)) {
                    _tmpBusinessType = null;
                } else {
                    _tmpBusinessType = cursor.getInt(businessTypeIndex);
                }
                _item.setBusinessType(_tmpBusinessType);
                final Integer _tmpChannelId;
                if (cursor.isNull(channelIdIndex)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = cursor.getInt(channelIdIndex);
                }
                _item.setChannelId(_tmpChannelId);
                result.add(_item);
            }
            return result;
        } finally {
            // Runs on every path, including an exception while mapping a row, so the cursor is
            // closed and the pooled query returned.
            cursor.close();
            query.release();
        }
    }

    @Override
    public int getXiMaAlbumBrowseRecordCount() {
        StringDecoder.decode(new byte[]{}, "");
        final String sql = StringDecoder.decode(new byte[]{}, "");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int count;
            // moveToFirst is false on an empty cursor, so the count falls back to 0; otherwise the
            // first column of the first row is read as the count.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            } else {
                count = 0;
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
