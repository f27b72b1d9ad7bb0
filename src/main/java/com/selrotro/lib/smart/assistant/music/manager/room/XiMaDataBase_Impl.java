package com.selrotro.lib.smart.assistant.music.manager.room;

import android.content.Context;

import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaAlbumBrowseRecord;
import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaExposureRecord;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.ValidationResult;
import androidx.room.util.Column;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.music.exposure.dao.XiMaAlbumBrowseRecordDaoImpl;
import app.music.exposure.dao.XiMaExposureRecordDaoImpl;

import selbevia.obfuscator.StringDecoder;

public final class XiMaDataBase_Impl extends XiMaDataBase {

    public volatile DaoXiMaAlbumBrowseRecord albumBrowseRecordDao;

    public volatile DaoXiMaExposureRecord exposureRecordDao;

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = ((FrameworkSQLiteOpenHelper) super.getOpenHelper()).getWritableDatabase();
        try {
            super.beginTransaction();
            ((FrameworkSQLiteDatabase) _db).mDelegate.execSQL(StringDecoder.decode(new byte[]{}, ""));
            ((FrameworkSQLiteDatabase) _db).mDelegate.execSQL(StringDecoder.decode(new byte[]{}, ""));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            ((FrameworkSQLiteDatabase) _db).query(StringDecoder.decode(new byte[]{}, "")).close();
            if (!((FrameworkSQLiteDatabase) _db).inTransaction()) {
                ((FrameworkSQLiteDatabase) _db).mDelegate.execSQL(
                        StringDecoder.decode(new byte[]{}, ""));
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                ((FrameworkSQLiteDatabase) db).execSQL(StringDecoder.decode(new byte[]{}, ""));
                ((FrameworkSQLiteDatabase) db).execSQL(StringDecoder.decode(new byte[]{}, ""));
                ((FrameworkSQLiteDatabase) db).execSQL(StringDecoder.decode(new byte[]{}, ""));
                ((FrameworkSQLiteDatabase) db).execSQL(StringDecoder.decode(new byte[]{}, ""));
            }

            @Override
            public ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(6);
                hashMap.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), true, 1, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), false, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), false, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, ""), new Column(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), false, 0, null, 1));
                TableInfo tableInfo = new TableInfo(StringDecoder.decode(new byte[]{}, ""), hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(db, StringDecoder.decode(new byte[]{}, ""));
                if (!tableInfo.equals(read)) {
                    return new ValidationResult(false, StringDecoder.decode(new byte[]{}, "") + tableInfo + StringDecoder.decode(new byte[]{}, "") + read);
                }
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
                    return new ValidationResult(true, null);
                }
                return new ValidationResult(false, StringDecoder.decode(new byte[]{}, "") + tableInfo2 + StringDecoder.decode(new byte[]{}, "") + read2);
            }
        }, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        Context context = configuration.context;
        String str = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("");
        }
        FrameworkSQLiteOpenHelperFactory helperFactory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
        Objects.requireNonNull(helperFactory);
        return new FrameworkSQLiteOpenHelper(context, str, roomOpenHelper);
    }

    @Override
    public DaoXiMaAlbumBrowseRecord getDaoXiMaAlbumBrowseRecord() {
        DaoXiMaAlbumBrowseRecord daoXiMaAlbumBrowseRecord;
        if (this.albumBrowseRecordDao != null) {
            return this.albumBrowseRecordDao;
        }
        synchronized (this) {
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
            if (this.exposureRecordDao == null) {
                this.exposureRecordDao = new XiMaExposureRecordDaoImpl(this);
            }
            daoXiMaExposureRecord = this.exposureRecordDao;
        }
        return daoXiMaExposureRecord;
    }
}
