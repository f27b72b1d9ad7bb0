/*
 * Room-style implementation of XiMaDataBase that builds the SQLite open helper, checks the stored
 * schema and hands out the two DAOs. createOpenHelper wraps a RoomOpenHelper delegate: it creates
 * tables on first open, validates two tables against expected column layouts, and on open records
 * the connection and starts the invalidation tracker. The DAO getters create each DAO at most once
 * per database instance, using the volatile fields as a lock-free fast path. clearAllTables runs
 * its statements in one transaction on the writable connection from the same open helper.
 */
package com.selrotro.lib.smart.assistant.music.manager.room;

import android.content.Context;
import android.database.Cursor;

import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaAlbumBrowseRecord;
import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaExposureRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.music.exposure.dao.XiMaAlbumBrowseRecordDaoImpl;
import app.music.exposure.dao.XiMaExposureRecordDaoImpl;

import selbevia.obfuscator.StringDecoder;

public final class XiMaDataBase_Impl extends XiMaDataBase {

    /**
     * Volatile so that a thread reading a non-null value in the getter's unlocked check sees a
     * fully constructed DAO.
     */
    public volatile DaoXiMaAlbumBrowseRecord albumBrowseRecordDao;

    public volatile DaoXiMaExposureRecord exposureRecordDao;

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread, because it blocks on disk writes.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both statements run in one transaction, so either all of them commit or none of them
            // do.
            super.beginTransaction();
            _db.execSQL(StringDecoder.decode(new byte[]{}, ""));
            _db.execSQL(StringDecoder.decode(new byte[]{}, ""));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Placed in finally, so this query and the statement below run whether or not the
            // transaction committed.
            _db.query(StringDecoder.decode(new byte[]{}, "")).close();
            // endTransaction may only close a nested transaction, leaving an outer one open on
            // this connection. The last statement therefore runs only when no transaction is
            // active.
            if (!_db.inTransaction()) {
                _db.execSQL(
                        StringDecoder.decode(new byte[]{}, ""));
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so both maps are empty. The two trailing strings
        // are the table names the tracker observes.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1. The two strings after the delegate are the identity hashes
        // RoomOpenHelper compares with the values stored in the database, to decide whether
        // validation or migration is needed.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // These four statements run in this order only when the database file is first
                // created.
                db.execSQL(StringDecoder.decode(new byte[]{}, ""));
                db.execSQL(StringDecoder.decode(new byte[]{}, ""));
                db.execSQL(StringDecoder.decode(new byte[]{}, ""));
                db.execSQL(StringDecoder.decode(new byte[]{}, ""));
            }

            // The tables are dropped only for a destructive migration, which XiMaDataBase's configuration never allows
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Names are collected first and dropped after the cursor is closed, so the rows of
                // sqlite_master are not changed while they are being read. For example, two user
                // tables give two DROP statements.
                List<String> tables = new ArrayList<>();
                // Excludes android_metadata, Room's own room_master_table and SQLite's internal
                // sqlite_ tables.
                Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = ? AND name NOT IN (?, ?) AND name NOT LIKE ?",
                        new Object[]{"table", "android_metadata", "room_master_table", "sqlite_%"});
                try {
                    while (cursor.moveToNext()) {
                        tables.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                for (String table : tables) {
                    // Backticks quote the name, so a table name that is a keyword or has odd
                    // characters still parses.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // XiMaDataBase's configuration gives no callbacks to tell of the new database
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection must be stored before the tracker is initialised, because the
                // tracker works on the database held by this instance.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected layout of the first table: six columns, one of them primary key
                // position 1, three NOT NULL and three nullable, with no foreign keys or indices.
                // Column arguments are name, type, notNull, primary key position, default value
                // and created-from.
                HashMap hashMap = new HashMap(6);
                hashMap.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), true, 1, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), false, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), false, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), false, 0, null, 1));
                TableInfo tableInfo = new TableInfo(StringDecoder.decode(new byte[]{}, ""), hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(db, StringDecoder.decode(new byte[]{}, ""));
                // The first mismatch stops validation. The failure message joins the expected and
                // the found TableInfo, so the differing columns can be seen.
                if (!tableInfo.equals(read)) {
                    return new ValidationResult(false, StringDecoder.decode(new byte[]{}, "") + tableInfo + StringDecoder.decode(new byte[]{}, "") + read);
                }
                // Second table: seven columns, one primary key, five NOT NULL and two nullable.
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), true, 1, null, 1));
                hashMap2.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), true, 0, null, 1));
                hashMap2.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), true, 0, null, 1));
                hashMap2.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), true, 0, null, 1));
                hashMap2.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), true, 0, null, 1));
                hashMap2.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), false, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo(StringDecoder.decode(new byte[]{}, ""), hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(db, StringDecoder.decode(new byte[]{}, ""));
                if (tableInfo2.equals(read2)) {
                    // Validation passes only when both tables match exactly.
                    return new ValidationResult(true, null);
                }
                return new ValidationResult(false, StringDecoder.decode(new byte[]{}, "") + tableInfo2 + StringDecoder.decode(new byte[]{}, "") + read2);
            }
        }, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        Context context = configuration.context;
        String str = configuration.name;
        // A null context is rejected with an IllegalArgumentException that has an empty message.
        if (context == null) {
            throw new IllegalArgumentException("");
        }
        SupportSQLiteOpenHelper.Factory helperFactory = configuration.sqliteOpenHelperFactory;
        // A null factory fails here with a NullPointerException, before any helper is built.
        Objects.requireNonNull(helperFactory);
        // The RoomOpenHelper is passed as the callback, so the delegate's create, open and
        // validate steps run from the helper's lifecycle.
        return helperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(roomOpenHelper).build());
    }

    @Override
    public DaoXiMaAlbumBrowseRecord getDaoXiMaAlbumBrowseRecord() {
        DaoXiMaAlbumBrowseRecord daoXiMaAlbumBrowseRecord;
        // Fast path with no locking once the DAO exists.
        if (this.albumBrowseRecordDao != null) {
            return this.albumBrowseRecordDao;
        }
        synchronized (this) {
            // Checked again under the lock, so that two threads racing on the first call still
            // share one instance.
            if (this.albumBrowseRecordDao == null) {
                this.albumBrowseRecordDao = new XiMaAlbumBrowseRecordDaoImpl(this);
            }
            daoXiMaAlbumBrowseRecord = this.albumBrowseRecordDao;
        }
        return daoXiMaAlbumBrowseRecord;
    }

    @Override
    public DaoXiMaExposureRecord getDaoXiMaExposureRecord() {
        DaoXiMaExposureRecord daoXiMaExposureRecord;
        if (this.exposureRecordDao != null) {
            return this.exposureRecordDao;
        }
        synchronized (this) {
            // Same double-checked creation as the album browse DAO, and it locks on the same
            // monitor, this.
            if (this.exposureRecordDao == null) {
                this.exposureRecordDao = new XiMaExposureRecordDaoImpl(this);
            }
            daoXiMaExposureRecord = this.exposureRecordDao;
        }
        return daoXiMaExposureRecord;
    }
}
