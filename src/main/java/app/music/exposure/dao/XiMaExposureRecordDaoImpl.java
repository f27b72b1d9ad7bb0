/*
 * Implements Room data access for XiMaExposureRecord rows: inserting one record, deleting rows
 * with one shared statement, reading all records and counting them. All four methods work on one
 * RoomDatabase. The two writes run inside a transaction that commits only if the statement
 * completes. The two reads run a query and turn the cursor into results. SQL text and column names
 * come from decoded constants, and the insertion adapter and delete statement are built once in
 * the constructor and reused on each call.
 */
package app.music.exposure.dao;

import android.database.Cursor;

import com.selrotro.lib.smart.assistant.music.manager.room.bean.XiMaExposureRecord;
import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaExposureRecord;

import java.util.ArrayList;
import java.util.List;

import common.util.StringUtil;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import selbevia.obfuscator.StringDecoder;

public final class XiMaExposureRecordDaoImpl implements DaoXiMaExposureRecord {
    /**
     * The database every method runs against.
     */
    public final RoomDatabase __db;
    /**
     * Built once and reused by insert for every record.
     */
    public final EntityInsertionAdapter<XiMaExposureRecord> __insertionAdapterOfXiMaExposureRecord;
    /**
     * Shared prepared statement: each use must acquire it and release it afterwards so later calls
     * can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteXiMaExposureRecordList;

    public XiMaExposureRecordDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfXiMaExposureRecord = new XiMaExposureRecordInsertAdapter(this, roomDatabase);
        this.__preparedStmtOfDeleteXiMaExposureRecordList = new DeleteXiMaExposureRecordStatement(this, roomDatabase);
    }

    @Override // com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaExposureRecord
    public void insert(XiMaExposureRecord xiMaExposureRecord) {
        // Room rejects this blocking call when it is made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfXiMaExposureRecord.insert(xiMaExposureRecord);
            // Marking success before endTransaction is what commits. If insert throws, this line
            // is skipped and endTransaction in finally rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaExposureRecord
    public int deleteXiMaExposureRecordList() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it goes back for reuse even if the delete throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteXiMaExposureRecordList.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows affected, for example 0 when nothing
            // matched.
            int deletedRows = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return deletedRows;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteXiMaExposureRecordList.release(statement);
        }
    }

    @Override // com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaExposureRecord
    public List<XiMaExposureRecord> getXiMaExposureRecordList() {
        StringDecoder.decode(new byte[]{}, "");
        // The query takes 0 bind arguments; the acquired query object must be released, which
        // happens in finally.
        RoomSQLiteQuery ObjectItemSql = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, ""), 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs the read on the shared database with no cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, ObjectItemSql, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, so each row is read by
            // index.
            int idIndex = StringUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, ""));
            int albumIdIndex = StringUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, ""));
            int trackIdIndex = StringUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, ""));
            int exposureAtIndex = StringUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, ""));
            int exposureSecsIndex = StringUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, ""));
            int positionIndex = StringUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, ""));
            int businessTypeIndex = StringUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, ""));
            // The list is sized to the cursor's row count up front.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                XiMaExposureRecord xiMaExposureRecord = new XiMaExposureRecord();
                xiMaExposureRecord.setId(cursor.getLong(idIndex));
                xiMaExposureRecord.setAlbumId(cursor.getLong(albumIdIndex));
                // trackId and businessType are nullable: an SQL NULL becomes null rather than a
                // number. The other columns are read straight into primitives.
                xiMaExposureRecord.setTrackId(cursor.isNull(trackIdIndex) ? null : Long.valueOf(cursor.getLong(trackIdIndex)));
                xiMaExposureRecord.setExposureAt(cursor.getLong(exposureAtIndex));
                xiMaExposureRecord.setExposureSecs(cursor.getLong(exposureSecsIndex));
                xiMaExposureRecord.setPosition(cursor.getInt(positionIndex));
                xiMaExposureRecord.setBusinessType(cursor.isNull(businessTypeIndex) ? null : Integer.valueOf(cursor.getInt(businessTypeIndex)));
                arrayList.add(xiMaExposureRecord);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            cursor.close();
            ObjectItemSql.release();
        }
    }

    @Override // com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaExposureRecord
    public int getXiMaExposureRecordCount() {
        StringDecoder.decode(new byte[]{}, "");
        int i = 0;
        RoomSQLiteQuery ObjectItemSql = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, ""), 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, ObjectItemSql, false, null);
        try {
            // The count is read from column 0 of the first row. A cursor with no rows leaves the
            // result at 0.
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
        } finally {
            cursor.close();
            ObjectItemSql.release();
        }
    }
}
